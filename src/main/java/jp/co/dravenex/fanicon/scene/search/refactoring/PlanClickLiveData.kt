/*
 * Bridges the shared event bus to live data: while an observer is active, a coroutine on the
 * default dispatcher collects the bus and posts each plan event.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.PlanEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlanClickLiveData : MutableLiveData<PlanEvent>() {
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect(PlanClickEventCollector(this@PlanClickLiveData))
        }
    }

    override fun onInactive() {
        // Cancelling ends the subscription, and each later onActive starts a fresh one, so events
        // sent while inactive are never posted.
        job?.cancel()
    }

}
