/*
 * Shows the member card dialog for an event's user, but only while the lifecycle owner is resumed
 * and the activity's live is not reserved.
 */
package jp.co.dravenex.fanicon.live.viewing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.ShowMemberCardEvent

class ShowMemberCardObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: LiveViewingActivity
) : Observer<Event> {
    override fun onChanged(e: Event) {
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // The cast needs every event reaching this observer to be a ShowMemberCardEvent, the
            // only type ShowMemberCardLiveData posts.
            val event = e as ShowMemberCardEvent
            if (!activity.viewModel.live.isReserved) {
                Dialog.showMemberCard(activity, event.userId)
            }
        }
    }
}
