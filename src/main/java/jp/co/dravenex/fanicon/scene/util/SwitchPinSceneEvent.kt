/*
 * Event that carries the SceneEntity card whose pin state is switched, an IconSceneEvent.
 */
package jp.co.dravenex.fanicon.scene.util

import jp.co.dravenex.fanicon.scene.entity.SceneEntity

data class SwitchPinSceneEvent(val card: SceneEntity): IconSceneEvent()
