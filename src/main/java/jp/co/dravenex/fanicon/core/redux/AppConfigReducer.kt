/*
 * Maps a startup-fetch success to appInfo and a drawer action to openDrawer by copying the state;
 * any other action returns the same state instance.
 */
package jp.co.dravenex.fanicon.core.redux

object AppConfigReducer : BaseReducer<AppConfigState, CommonAction> {
    override fun reduce(state: AppConfigState, action: CommonAction): AppConfigState {
        return when (action) {
            is FetchAppStartupAction.Success -> state.copy(appInfo = action.app)
            is SetOpenDrawerAction -> state.copy(openDrawer = action.isOpenDrawer)
            else -> state
        }
    }
}
