/*
 * Acts on PlanUpgradeEvent values only while the owner is resumed: an upgrade event launches
 * ChangePlanOpener in the fragment's lifecycleScope, and a setting event opens the restriction
 * settings page through the activity's web content handler.
 */
package jp.co.dravenex.fanicon.scene.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.GoToLoSettingEvent
import jp.co.dravenex.fanicon.core.util.event.GoToLoUpgradeEvent
import jp.co.dravenex.fanicon.core.util.event.PlanUpgradeEvent
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch

class PlanUpgradeEventObserver<T>(
    val lifecycleOwner: LifecycleOwner,
    val fragment: SceneFragment2
) : Observer<T> {

    override fun onChanged(value: T) {
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val planUpgradeEvent = value as PlanUpgradeEvent
            if (planUpgradeEvent is GoToLoUpgradeEvent) {
                // lifecycleScope cancels this coroutine when the fragment's lifecycle is
                // destroyed.
                fragment.lifecycleScope.launch(block = ChangePlanOpener(fragment))
                return
            } else if (planUpgradeEvent is GoToLoSettingEvent) {
                val activity = fragment.activity
                // activity is null when the fragment is not attached to one, and then the event
                // does nothing.
                if (activity != null) {
                    // Built from the configured server domain plus a fixed settings path.
                    val url = Const.Server.domain + "/management/settings/restriction"
                    val handler = activity.faniconWebContentHandler()
                    // With no handler available, the event is dropped.
                    if (handler != null) {
                        handler.openWebContent(activity, url, null, true)
                    }
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
