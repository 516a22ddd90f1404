/*
 * Opens a member card dialog for the user id carried by the event, but only while the fragment is
 * resumed. There are two kinds of card, regular and icon, and each is shown through a different
 * host.
 */
package jp.co.dravenex.fanicon.scene.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.MemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.ShowIconMemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.ShowMemberCardEvent

class MemberCardEventObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: SceneFragment2,
    ) : Observer<Event> {
    override fun onChanged(event: Event) {
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // The cast expects only MemberCardEvent values; any other Event type throws.
        when (val e =  event as MemberCardEvent) {
            is ShowMemberCardEvent -> {
                // A regular member card needs the hosting activity; without one, the event is
                // dropped.
                fragment.activity?.let { Dialog.showMemberCard(it, e.userId) } ?: return
            }
            is ShowIconMemberCardEvent -> {
                // The icon member card is shown through the child fragment manager, so it belongs
                // to this fragment.
                Dialog.showIconMemberCard(fragment.childFragmentManager, e.userId)
            }
            else -> Unit
        }
    }
}
