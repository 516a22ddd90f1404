/*
 * Shows a success toast when it receives the shortcut-added broadcast, and ignores a null context
 * or any other action.
 */
package jp.co.dravenex.fanicon.mypage.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.coreres.R

class MyPageBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        if (intent?.action != addShortcutAction) return
        context.showToast(R.string.mypage_success_add_shortcut)
    }

    companion object {
        /**
         * onReceive compares the incoming intent's action against this exact string.
         */
        const val addShortcutAction = "jp.co.dravenex.fanicon.mypage.action.SHORTCUT"
    }

}
