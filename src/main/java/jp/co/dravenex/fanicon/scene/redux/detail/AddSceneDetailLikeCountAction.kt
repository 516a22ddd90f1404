/*
 * Carries a card id and a like count as a scene detail action.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

data class AddSceneDetailLikeCountAction(val cardId: Int, val count: Int) : SceneDetailAction()
