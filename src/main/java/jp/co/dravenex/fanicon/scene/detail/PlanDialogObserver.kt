/*
 * Opens the plan dialog for PlanDialogEvent values, but only while the owner is RESUMED.
 */
package jp.co.dravenex.fanicon.scene.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.core.util.event.PlanDialogEvent
import jp.co.dravenex.fanicon.core.util.event.PlanEvent
import jp.co.dravenex.fanicon.core.view.PlanDialog

/**
 * プランのチェックダイアログ用のオブザーバ
 */
class PlanDialogObserver<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: SceneDetailActivity,
) : Observer<T> {

    override fun onChanged(it: T) {
        // Values delivered in any other lifecycle state are dropped.
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return

        // PlanDialogEvent is the only handled subtype; other PlanEvents do nothing.
        when (val event = it as PlanEvent) {
            is PlanDialogEvent -> {
                // Shows the dialog with the event's hero image URL and plan name.
                PlanDialog.start(
                    activity.supportFragmentManager,
                    event.heroImageUrl,
                    event.planName,
                )
            }
        }
    }
}
