/*
 * Reacts to event actions only through side effects and never changes the state. A silent action
 * does nothing, and a card delete broadcasts DeletedSceneEvent with that card id.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

import jp.co.dravenex.fanicon.core.redux.BaseEventReducer
import jp.co.dravenex.fanicon.scene.util.DeletedSceneEvent

object SceneDetailEventReducer : BaseEventReducer<SceneDetailState, SceneDetailEventAction> {
    override fun reduce(state: SceneDetailState, action: SceneDetailEventAction) {
        when (action) {
            is SilentSceneDetailEventAction -> {
            }
            is DeleteCardAction -> {
                DeletedSceneEvent(action.cardId).send()
            }
        }
    }
}
