/*
 * While observed, a coroutine on Dispatchers.Default collects the EventBus subscription into a
 * PlanEventCollector bound to this LiveData; losing the last active observer cancels it, and the
 * next onActive starts a fresh subscription.
 */
package jp.co.dravenex.fanicon.scene.list

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.PlanEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Relays plan events from the EventBus while this LiveData has active observers.
class PlanEventLiveData : MutableLiveData<PlanEvent>() {

    /**
     * Set anew on every onActive.
     */
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect(
                PlanEventCollector(this@PlanEventLiveData)
            )
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
