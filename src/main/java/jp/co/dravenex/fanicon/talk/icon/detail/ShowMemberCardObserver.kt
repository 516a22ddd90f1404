/*
 * Shows the member card dialog for the user named in a ShowIconMemberCardEvent, but only while the
 * owner is resumed. Events that arrive in any other state are dropped.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.ShowIconMemberCardEvent

class ShowMemberCardObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: IconTalkDetailActivity
): Observer<Event> {

    override fun onChanged(value: Event) {
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return

        // The cast throws ClassCastException for any other Event type.
        val event = value as ShowIconMemberCardEvent
        Dialog.showIconMemberCard(activity.supportFragmentManager, event.userId)

    }

}
