/*
 * Starts the fanclub detail page's collectors in the caller's scope, all tied to the given
 * activity. One collector handles login-flow events from the view model. Subscribe and restore
 * need a logged-in user and otherwise show the login dialog, while the login event starts the
 * login screen. Another collector watches page state and asks the web view to open plan selection
 * when the page is loaded, an sid exists and a login flow is pending.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import android.app.AlertDialog
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.login.fan.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchFanclubDetailPage(
    activity: BaseFanclubDetailActivity,
    fanclubId: Int,
) {
    // Each launch is a separate child coroutine, so these collectors run concurrently and are
    // cancelled together with the receiver scope.
    launch { activity.observeFanclubSid() }
    launch { activity.observeJoinedFanclub(fanclubId) }
    launch {
        activity.viewModel.loginEvent.collect { event ->
            when (event) {
                is FanclubDetailViewModel.LoginFlowType.CLICK_SUBSCRIBE_BUTTON -> {
                    val isLogin: Boolean = activity.viewModel.isLogin().value
                    if (isLogin.not()) {
                        activity.showNeedLoginDialog()
                        // Returning from the lambda skips only this event, and collection goes on
                        // with the next one.
                        return@collect
                    }
                    // The dialog is built on the UI thread, and it is skipped when the activity is
                    // already finishing.
                    activity.runOnUiThread {
                        if (activity.isFinishing.not()) {
                            // 購入確認用ダイアログ表示
                            AlertDialog.Builder(activity)
                                .setTitle(R.string.subscribe_alerttitle)
                                .setMessage(R.string.subscribe_alertmessage)
                                .setPositiveButton(
                                    R.string.subscribe_alertactionagree
                                ) { _, _ ->
                                    // 課金処理を実行
                                    activity.startPurchaseProcess(event.productId)
                                }
                                .setNegativeButton(R.string.common_cancel, null)
                                .show()
                        }
                    }
                }
                is FanclubDetailViewModel.LoginFlowType.CLICK_LOGIN_BUTTON -> {
                    activity.viewModel.observerJoinedFanClub()
                    LoginActivity.startForResult(activity)
                }
                is FanclubDetailViewModel.LoginFlowType.CLICK_RESTORE_BUTTON -> {
                    val isLogin = activity.viewModel.isLogin().value
                    if (isLogin.not()) {
                        activity.showNeedLoginDialog()
                        return@collect
                    }
                    // Restore runs in a new IO-dispatcher scope rather than this one, so
                    // cancelling the page's scope does not cancel it.
                    CoroutineScope(Dispatchers.IO).launch {
                        // リストア処理を実行
                        activity.restoreFromLoginFlow(event)
                    }
                }
                FanclubDetailViewModel.LoginFlowType.NONE -> Unit
            }
        }
    }

    launch {
        activity.viewModel.uiState
            .map {
                // Because of the triple and distinctUntilChanged, the collector runs only when one
                // of these three values changes, not on any other state update.
                Triple(it.pageIsLoaded, it.sid, it.loginFlowType)
            }
            .distinctUntilChanged()
            .collect { (isLoaded: Boolean, sid: String?, loginFlowType: FanclubDetailViewModel.LoginFlowType) ->
                if (isLoaded && sid != null &&
                    loginFlowType != FanclubDetailViewModel.LoginFlowType.NONE
                ) {
                    activity.runOnUiThread {
                        activity.singleBinding?.webView
                            ?.evaluateJavascript("window.popupPlanSelection()", null)
                    }
                    // Resetting to NONE makes the check fail on the next emission, so the popup
                    // opens once per pending flow.
                    activity.viewModel.setLoginFlowType(FanclubDetailViewModel.LoginFlowType.NONE)
                }
            }
    }
}
