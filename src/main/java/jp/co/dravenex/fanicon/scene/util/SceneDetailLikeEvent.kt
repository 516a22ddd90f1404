/*
 * Detail event that pairs a card id with a myLikeCount value, under SceneDetailEvent.
 */
package jp.co.dravenex.fanicon.scene.util

data class SceneDetailLikeEvent(
    val cardId: Int,
    val myLikeCount: Int,
): SceneDetailEvent()
