/*
 * Reacts to startup fetch results delivered by StartupEventWatcher: a failure shows the network
 * error dialog, a not-logged-in result logs out and asks for login, and any other result does
 * nothing.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.FetchFanclubStartupAction
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.util.Dialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fanclub取得結果に基づいて必要なUI表示を行う
 */
internal class FetchStartupActionHandler(
    private val activity: FanMainActivity
) : FlowCollector<FetchFanclubStartupAction> {
    override suspend fun emit(value: FetchFanclubStartupAction) {
        when (value) {

            is FetchFanclubStartupAction.Failure -> {
                // No dialog is shown while the activity is finishing.
                if (activity.isFinishing) return
                Dialog.showNetworkErrorDialog(activity.supportFragmentManager)
            }

            // The logout is dispatched before the finishing check, so it still happens when the
            // login dialog is skipped.
            FetchFanclubStartupAction.UserIsNotLoggedIn -> {
                // ログアウトを実行させる
                App.commonStore.dispatch(SessionActionCreator.createLogoutAction())
                // ログイン必須ダイアログの表示
                if (activity.isFinishing) return
                activity.showRequireLoginDialog()
            }

            else -> {
                /* no-op */
            }
        }
    }
}
