/*
 * Event that carries the SceneEntity card to edit, as one IconSceneEvent subtype.
 */
package jp.co.dravenex.fanicon.scene.util

import jp.co.dravenex.fanicon.scene.entity.SceneEntity

data class EditSceneEvent(val card: SceneEntity): IconSceneEvent()
