/*
 * Reduces the fan slice by passing the same action to the session and fanclub session reducers and
 * copying both results into a new FanState.
 */
package jp.co.dravenex.fanicon.core.redux

object FanReducer : BaseReducer<FanState, CommonAction> {
    override fun reduce(state: FanState, action: CommonAction): FanState {
        return state.copy(
                sessionState = FanSessionReducer.reduce(state.sessionState, action),
                fanclubSessionState = FanclubSessionReducer.reduce(state.fanclubSessionState, action)
        )
    }
}
