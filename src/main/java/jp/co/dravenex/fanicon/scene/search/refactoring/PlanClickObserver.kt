/*
 * Passes plan events to the fragment's view model, but only while the owner is resumed and only
 * when the event is a plan dialog event.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.PlanDialogEvent
import jp.co.dravenex.fanicon.core.util.event.PlanEvent

class PlanClickObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: TimelineSearchFragment
) : Observer<Event> {
    override fun onChanged(event: Event) {
        // Events are only handled while the owner is resumed.
        if (this.lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            // An event that arrives in any other state is dropped by this observer, not held for
            // later.
            return
        }
        // The when has no else branch, so other plan event types have no effect.
        when (val planEvent = event!! as PlanEvent) {
            is PlanDialogEvent -> {
                this.fragment.viewModel.onPlanClicked(planEvent)
            }
        }
    }

}
