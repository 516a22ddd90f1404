package jp.co.dravenex.fanicon.scene.util

/**
 * Posted once a card was deleted, with its id.
 */
data class DeletedSceneEvent(val cardId: Int): SceneEvent
