/*
 * Shows a user's member card dialog on the UI thread and attaches a talk-button handler that may
 * post a reply event. The dialog is shown under the fragment tag "member_card".
 */
package jp.co.dravenex.fanicon.groupchat.util

import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.view.membercard.MemberCardDialog

object Dialog {

    fun showMemberCard(activity: FragmentActivity, userId: Int) {
        activity.runOnUiThread {
            val dialog = MemberCardDialog.instance(userId).apply {
                // The reply event is sent only when the current plan enables group chat and the
                // card is not the user's own. A null store state counts as disabled.
                talkButtonListener = {
                    val isEnableGroupChat = App.commonStore.currentState?.fanState?.sessionState?.plan?.enableGroupChat ?: false

                    if (isEnableGroupChat || it.isSelf) {
                        if (!it.isSelf) {
                            ClickReplyUserEvent(it.toNormal()).send()
                        }
                    }
                }
            }
            dialog.show(activity.supportFragmentManager, "member_card")
        }
    }
}
