/*
 * Reacts to each fanclub session state the main screen collects. A banned session makes
 * BanActivity the new root. An expired subscription shows one dialog that can only be closed with
 * OK, which dispatches the go-to-fanclub-list action.
 */
package jp.co.dravenex.fanicon.fan

import android.app.AlertDialog

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.FanclubSessionState
import jp.co.dravenex.fanicon.core.util.extend.goToAsRoot
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.fan.maint.BanActivity

import kotlinx.coroutines.flow.FlowCollector

internal class FanclubSessionHandler(
    private val activity: FanMainActivity
) : FlowCollector<FanclubSessionState> {
    override suspend fun emit(value: FanclubSessionState) {
        // The ban is checked first, so a session that is both banned and expired only opens
        // BanActivity; states with neither flag do nothing.
        when {
            // BAN判定
            value.isBanned -> activity.goToAsRoot(BanActivity::class.java)
            // 有料プラン期限切れ判定
            value.isSubscriptionExpired ->
                if (!activity.isFinishing && activity.scriptionExpiredDialog == null) {
                    // Keeping the dialog on the activity makes further expired states skip showing
                    // another one while it is up.
                    activity.scriptionExpiredDialog =
                        AlertDialog.Builder(activity).setCancelable(false)
                            .setMessage(R.string.common_alertmessagesubscriptionexpired)
                            .setPositiveButton(R.string.common_ok) { _, _ ->
                                App.commonStore.dispatch(
                                    CommonEventActionCreator.createGoToFanclubListAction(true)
                                )
                                // Clearing the field lets a later expired state show the dialog
                                // again.
                                activity.scriptionExpiredDialog = null
                            }.show()
                }
        }
    }
}
