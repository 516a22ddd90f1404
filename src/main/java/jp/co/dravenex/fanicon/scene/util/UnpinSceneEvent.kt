/*
 * Event that carries the SceneEntity card to unpin, another IconSceneEvent subtype.
 */
package jp.co.dravenex.fanicon.scene.util

import jp.co.dravenex.fanicon.scene.entity.SceneEntity

data class UnpinSceneEvent(val card: SceneEntity): IconSceneEvent()
