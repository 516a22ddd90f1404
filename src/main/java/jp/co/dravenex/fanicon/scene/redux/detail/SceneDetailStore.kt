/*
 * Sends scene detail actions to their reducer. Event actions go only to SceneDetailEventReducer,
 * and the store keeps its current state. Every other action is reduced by SceneDetailReducer.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

import jp.co.dravenex.fanicon.core.redux.BaseStore

class SceneDetailStore : BaseStore<SceneDetailState, SceneDetailAction>(SceneDetailState.init()) {
    override fun reduce(state: SceneDetailState, action: SceneDetailAction): SceneDetailState {
        when (action) {
            is SceneDetailEventAction -> {
                SceneDetailEventReducer.reduce(state, action)

                return state
            }
            else -> {}
        }

        return SceneDetailReducer.reduce(state, action)
    }
}
