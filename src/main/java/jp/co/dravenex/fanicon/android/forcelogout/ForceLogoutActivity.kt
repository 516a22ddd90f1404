/*
 * Shows a session-invalidated dialog over an empty layout. When the user taps OK, it dispatches a
 * logout action and then a force-login navigation event, in sequence, through the shared common
 * store. The start method launches this screen as the root of a new task, which removes whatever
 * activities the task held before.
 */
package jp.co.dravenex.fanicon.android.forcelogout

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.coreres.R

class ForceLogoutActivity: AppCompatActivity() {
    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this))
        forceLogoutDialog()
    }

    private fun forceLogoutDialog() {
        // Because the dialog cannot be cancelled, the back key and taps outside it cannot dismiss
        // it. Tapping OK and dispatching to the store is the only way to close it.
        AlertDialog
            .Builder(this)
            .setMessage(R.string.common_alerttitlesessioninvalidated)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                App.commonStore.dispatch(
                    mode = BaseStore.DispatchMode.SEQUENTIAL,
                    SessionActionCreator.createLogoutAction(),
                    CommonEventActionCreator.createGoToForceLoginAction()
                )
            }
            .setCancelable(false)
            .show()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ForceLogoutActivity::class.java)
                .apply {
                    // NEW_TASK lets start be called with a non-activity context. Adding CLEAR_TASK
                    // empties the existing task, so this activity is left alone on it.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            context.startActivity(intent)
        }
    }
}
