/*
 * Maps each action to a new IconSessionState by copying in only the fields that action carries;
 * any other action returns the same state unchanged.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.util.Const

object IconSessionReducer : BaseReducer<IconSessionState, CommonAction> {
    override fun reduce(state: IconSessionState, action: CommonAction): IconSessionState {
        return when (action) {
            is IconLoginAction -> {
                // Login replaces user, fanclub and isManager but keeps any plan already in state.
                state.copy(
                    user = action.user,
                    isManager = action.isManager,
                    fanclub = action.fanclub
                )
            }
            is LogoutAction -> {
                // Logout drops every field back to the constructor defaults: null user, plan and
                // fanclub, and isManager false.
                IconSessionState()
            }
            is SwitchIconOnlineAction -> {
                state.copy(
                    isManager = action.isManager
                )
            }
            is SetIconFanclubAction -> {
                state.copy(
                    fanclub = action.fanclub
                )
            }
            is SwitchFanToIconAction -> {
                state.copy(
                    user = action.user,
                    fanclub = action.fanclub
                )
            }
            is FetchIconPlanAction -> {
                state.copy(
                    plan = action.plan
                )
            }
            is SetUserForIconAction -> {
                state.copy(
                    user = action.user
                )
            }
            is OpenFanclubAction -> {
                // With no fanclub loaded this keeps fanclub null rather than creating one;
                // otherwise only status changes to OPEN.
                state.copy(
                    fanclub = state.fanclub?.copy(
                        status = Const.FanclubStatus.OPEN
                    )
                )
            }
            is SetThemeForIconAction -> {
                // Same null rule as OpenFanclubAction: only an existing fanclub receives the new
                // theme.
                state.copy(
                    fanclub = state.fanclub?.copy(
                        theme = action.theme
                    )
                )
            }
            else -> state
        }
    }
}
