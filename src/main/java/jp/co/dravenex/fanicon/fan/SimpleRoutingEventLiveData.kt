/*
 * Exposes EventBus SimpleRoutingEvent values as LiveData only while it has active observers.
 * onActive starts collecting and onInactive cancels it, so events emitted in between are never
 * seen.
 */
package jp.co.dravenex.fanicon.fan

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.SimpleRoutingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SimpleRoutingEventLiveData : MutableLiveData<SimpleRoutingEvent>() {
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                if (it is SimpleRoutingEvent) {
                    // postValue is needed because collection runs on a Dispatchers.Default thread,
                    // not the main thread.
                    postValue(it)
                }
            }
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
