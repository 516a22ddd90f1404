/*
 * LiveData that forwards PlanEvent values from EventBus only while it has active observers.
 * onActive starts collecting the bus, and onInactive cancels that collection.
 */
package jp.co.dravenex.fanicon.scene.detail

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.PlanEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PlanEventLiveData : MutableLiveData<PlanEvent>() {

    /**
     * Holds the running collection so onInactive can cancel it; each onActive replaces it with a
     * new job.
     */
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                if (it is PlanEvent) {
                    // postValue is used because the collector runs on Dispatchers.Default, not the
                    // main thread.
                    postValue(it)
                }
            }
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
