/*
 * Reacts to each observed Event by closing the start-side drawer of FanMainActivity, but only if
 * the lifecycle owner is resumed. The check and the close run in a coroutine on the supplied
 * context.
 */
package jp.co.dravenex.fanicon.fan

import android.view.Gravity
import android.widget.FrameLayout

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.util.event.CloseDrawerEvent
import jp.co.dravenex.fanicon.core.util.event.Event

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CloseDrawerObserver(private val consumeContext: CoroutineContext,
                          private val lifecycleOwner: LifecycleOwner,
                          private val activity: FanMainActivity) : Observer<Event> {
    override fun onChanged(event: Event) {
        CoroutineScope(consumeContext).launch {
            // The state is read when the coroutine runs, and events that arrive while not resumed
            // are dropped rather than deferred.
            if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@launch
            // Only CloseDrawerEvent is expected here; any other Event type makes this cast throw.
            event as CloseDrawerEvent
            (activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as DrawerLayout).closeDrawer(Gravity.START)
        }
    }
}
