/*
 * Reacts to plan upgrade events while the owner is RESUMED. An upgrade event opens the plan change
 * URL. A settings event opens the restriction settings page through the web content handler.
 */
package jp.co.dravenex.fanicon.scene.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.GoToLoSettingEvent
import jp.co.dravenex.fanicon.core.util.event.GoToLoUpgradeEvent
import jp.co.dravenex.fanicon.core.util.event.PlanUpgradeEvent
import kotlinx.coroutines.launch

/**
 * プランのアップグレードの通知のオブザーバ
 */
class PlanUpgradeObserver<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: SceneDetailActivity,
) : Observer<T> {

    override fun onChanged(it: T) {
        // Events arriving while not RESUMED are ignored.
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return

        when (it as PlanUpgradeEvent) {
            is GoToLoUpgradeEvent -> activity.lifecycleScope.launch {
                // Runs in activity.lifecycleScope, so the work is cancelled when the activity is
                // destroyed.
                ChangePlanUrlOpener(activity).open()
            }
            is GoToLoSettingEvent -> activity.let {
                // If faniconWebContentHandler() returns null, nothing is opened. The URL is
                // Const.Server.domain followed by "/management/settings/restriction".
                it.faniconWebContentHandler()?.openWebContent(
                    it,
                    "${Const.Server.domain}/management/settings/restriction",
                )
            }
        }
    }
}
