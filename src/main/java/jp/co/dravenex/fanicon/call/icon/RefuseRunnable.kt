package jp.co.dravenex.fanicon.call.icon

import android.os.Handler
import java.lang.ref.WeakReference
import jp.co.dravenex.fanicon.core.entity.UserFanclubSessionEntity

/**
 * While the calling screen is open, asks every 3 seconds whether the callee refused the call
 * (the answer arrives in CallViewModel.statusCallRefuse), reposting itself on [handler].
 */
internal class RefuseRunnable(
    activity: CallActivity,
    private val session: UserFanclubSessionEntity,
    private val channelName: String,
    private val handler: Handler
) : Runnable {
    private val activityRef = WeakReference(activity)

    override fun run() {
        val activity = activityRef.get()?.takeUnless { it.isFinishing || it.isDestroyed } ?: return
        activity.viewModel.callRefuseStatus(session.fanclub.id, channelName)
        handler.postDelayed(this, 3000L)
    }
}
