/*
 * Waits for a GroupChatFragment to resume, then posts an AppointedMessageIdEvent with the
 * notification's message id as an Int to the main thread 700 ms later. After posting, the
 * callbacks unregister themselves from the activity's support fragment manager. A null messageId
 * sends nothing and leaves them registered.
 */
package jp.co.dravenex.fanicon.fan

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import jp.co.dravenex.fanicon.core.entity.NotificationEntity
import jp.co.dravenex.fanicon.core.util.event.AppointedMessageIdEvent
import jp.co.dravenex.fanicon.groupchat.GroupChatFragment

class AppointedMessageFragmentCallbacks(private val notification: NotificationEntity, private val activity: FanMainActivity) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentResumed(fragmentManager, fragment)
        if (fragment is GroupChatFragment) {
            notification.messageId?.toInt()?.let {
                // The delayed post is not tied to the fragment's lifecycle, so the event is sent
                // even if the fragment pauses within those 700 ms.
                Handler(Looper.getMainLooper()).postDelayed({
                    AppointedMessageIdEvent(it).send()
                }, 700)
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
            }
        }
    }
}
