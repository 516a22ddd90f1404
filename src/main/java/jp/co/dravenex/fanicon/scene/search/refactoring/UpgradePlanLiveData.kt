/*
 * Bridges the shared event bus to live data: while an observer is active, a default-dispatcher
 * coroutine collects the bus and posts each plan upgrade event.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.PlanUpgradeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpgradePlanLiveData : MutableLiveData<PlanUpgradeEvent>() {
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect(UpgradePlanEventCollector(this@UpgradePlanLiveData))
        }
    }

    override fun onInactive() {
        // Collection stops here, and the next onActive subscribes again from scratch.
        job?.cancel()
    }
}
