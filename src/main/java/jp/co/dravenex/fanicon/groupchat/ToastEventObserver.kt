/*
 * Shows a toast with the string resource carried by each ToastEvent. Events that arrive while the
 * owner is below RESUMED are ignored.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.ToastEvent
import jp.co.dravenex.fanicon.core.util.extend.showToast

/**
 * Toastイベントオブザーバー
 */
class ToastEventObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: GroupChatContentFragment
) : Observer<Event> {

    override fun onChanged(event: Event) {
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        // The cast assumes only ToastEvent values reach this observer; any other Event type throws
        // ClassCastException.
        val e = event as ToastEvent
        showToast(fragment.requireContext(), e.stringRes, false)
    }
}
