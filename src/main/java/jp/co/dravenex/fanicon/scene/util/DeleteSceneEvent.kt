package jp.co.dravenex.fanicon.scene.util

import jp.co.dravenex.fanicon.scene.entity.SceneEntity

/**
 * Asks to delete the card; handlers confirm first.
 */
data class DeleteSceneEvent(val card: SceneEntity): IconSceneEvent()
