/*
 * Root reducer: passes each action to both sub-reducers and builds the new IconState from their
 * two results.
 */
package jp.co.dravenex.fanicon.core.redux

object IconReducer : BaseReducer<IconState, CommonAction> {
    override fun reduce(state: IconState, action: CommonAction): IconState {
        return state.copy(
            sessionState = IconSessionReducer.reduce(state.sessionState, action),
            fanclubSessionState = IconFanclubSessionReducer.reduce(state.fanclubSessionState, action)
        )
    }
}
