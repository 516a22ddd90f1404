/*
 * Reacts to PlanEvent values only while the owner is resumed, opening a PlanDialog in the
 * fragment's child fragment manager for dialog events.
 */
package jp.co.dravenex.fanicon.scene.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.core.util.event.PlanDialogEvent
import jp.co.dravenex.fanicon.core.util.event.PlanEvent
import jp.co.dravenex.fanicon.core.view.PlanDialog
import kotlin.NoWhenBranchMatchedException

class PlanEventObserver<T>(
    val lifecycleOwner: LifecycleOwner,
    val fragment: SceneFragment2
) : Observer<T> {

    override fun onChanged(value: T) {
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // The cast assumes the observed LiveData emits PlanEvent; any other T throws
            // ClassCastException here.
            val planEvent = value as PlanEvent
            if (planEvent is PlanDialogEvent) {
                PlanDialog.start(fragment.childFragmentManager, planEvent.heroImageUrl, planEvent.planName)
                return
            }
            // Any PlanEvent other than PlanDialogEvent reaches this throw.
            throw NoWhenBranchMatchedException()
        }
    }
}
