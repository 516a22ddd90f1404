/*
 * Opens a web page for plan upgrade events, handling them only while the owner is resumed. The
 * upgrade event reads the change-plan URL from the current app info inside a coroutine. The
 * setting event builds a restriction settings URL from the server domain. In both cases the page
 * opens in the fragment's activity with a session required.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.GoToLoSettingEvent
import jp.co.dravenex.fanicon.core.util.event.GoToLoUpgradeEvent
import jp.co.dravenex.fanicon.core.util.event.PlanUpgradeEvent
import kotlinx.coroutines.launch

class UpgradePlanObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: TimelineSearchFragment
) : Observer<Event> {

    override fun onChanged(event: Event) {
        // Events are only handled while the owner is resumed.
        if (this.lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        when (event!! as PlanUpgradeEvent) {
            is GoToLoUpgradeEvent -> {
                // Reading app info runs in the fragment's lifecycle scope, so it is cancelled if
                // the fragment is destroyed.
                this.fragment.lifecycleScope.launch {
                    val url = this@UpgradePlanObserver.fragment.appInfoRepository.getCurrentAppInfo()?.changePlanUrl

                    // Missing app info, or a null or empty URL, ends the coroutine without opening
                    // anything.
                    if (url.isNullOrEmpty()) {
                        return@launch
                    }

                    // The activity is read after the fetch, so if the fragment has been detached
                    // by then, nothing opens.
                    this@UpgradePlanObserver.fragment.activity?.let { activity ->
                        val webContentable = this@UpgradePlanObserver.fragment.faniconWebContentHandler
                        webContentable.openWebContent(activity, url, isSessionRequired = true)
                    }
                }
            }
            is GoToLoSettingEvent -> {
                this.fragment.activity?.let { activity ->
                    val webContentable =
                        activity.faniconWebContentHandler() ?: return
                    val url =
                        Const.Server.domain + "/management/settings/restriction"
                    webContentable.openWebContent(activity, url, isSessionRequired = true)
                }
            }

        }
    }

}
