/*
 * Carries a card id as an event action, which SceneDetailEventReducer turns into a broadcast.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

data class DeleteCardAction(val cardId: Int) : SceneDetailEventAction()
