/*
 * Relays InAppNotificationClickedEvent items from the EventBus into this LiveData, holding a bus
 * subscription only while observers are active.
 */
package jp.co.dravenex.fanicon.fan

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.InAppNotificationClickedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InAppNotificationLiveData : MutableLiveData<InAppNotificationClickedEvent>() {
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                if (it is InAppNotificationClickedEvent) {
                    // Uses postValue because this runs on a Default-dispatcher thread.
                    postValue(it)
                }
            }
        }
    }

    override fun onInactive() {
        // Cancelling here stops the collection; the next onActive starts a new one.
        job?.cancel()
    }
}
