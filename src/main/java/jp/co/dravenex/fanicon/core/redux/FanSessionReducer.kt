/*
 * Updates the fan session for each action it knows and returns the state unchanged for any other
 * action. Login, user-setting, card and startup actions replace the user, and logout resets every
 * field to its default. The fanclub startup action fills in the plan, the fanclub and the side
 * menu items.
 */
package jp.co.dravenex.fanicon.core.redux

import android.util.Log

object FanSessionReducer : BaseReducer<FanSessionState, CommonAction> {
    override fun reduce(state: FanSessionState, action: CommonAction): FanSessionState {
        return when (action) {
            is LoginAction -> {
                state.copy(user = action.user)
            }
            is LogoutAction -> {
                // Returns the default state, which drops the user, fanclub, plan and side menu set
                // by the other branches.
                FanSessionState()
            }
            is SetUserAction -> {
                state.copy(user = action.user)
            }
            is ClearFanclubAction -> {
                state.copy(fanclub = null)
            }
            is FetchUserPlanAction -> {
                state.copy(plan = action.plan)
            }
            is SwitchFanclubLoadingAction -> {
                Log.d("FanSessionReducer", "SwitchFanclubLoadingAction $action")
                state.copy(isSwitchFanclubLoading = action.isLoading)
            }
            is HasNewNotificationForSideMenuClubListAction -> {
                // Without a side menu nothing changes. Every club whose id matches is flagged and
                // the others are kept, and this branch never clears the flag.
                state.sideMenu?.let {
                    val club = it.fanclubs.map { club ->
                        if (club.id == action.fanclubId) {
                            club.copy(hasNotifications = true)
                        } else {
                            club
                        }
                    }
                    val menu = it.copy(fanclubs = club)
                    state.copy(sideMenu = menu)
                } ?: state
            }
            is SetOwnCardAction -> {
                state.copy(user = action.card.toNormal())
            }
            is SwitchIconToFanAction -> {
                state.copy(user = action.user, fanclub = action.fanclub)
            }
            is FetchAppStartupAction.Success -> {
                Log.d("FanSessionReducer", "FetchAppStartupAction.Success $action")
                state.copy(
                        user = action.user,
                        sideMenu = action.sideMenu
                )
            }
            is FetchFanclubStartupAction.Success -> {
                Log.d("FanSessionReducer", "FetchFanclubStartupAction.Success $action")
                state.copy(
                        user = action.user,
                        plan = action.userPlan,
                        fanclub = action.fanclub,
                        sideMenu = state.sideMenu?.copy(
                                menus = action.menus
                        )
                )
            }
            else -> state
        }
    }
}
