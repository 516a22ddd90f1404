/*
 * Relays TopicEvent items from the shared EventBus into LiveData, collecting on a background
 * coroutine only while observed and cancelling when inactive. postValue moves each match to the
 * main thread, and values posted before it runs collapse into the latest.
 */
package jp.co.dravenex.fanicon.topic.detail

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.topic.util.event.TopicEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TopicEventLiveData : MutableLiveData<TopicEvent>() {

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect { data ->
                if (data is TopicEvent) {
                    postValue(data)
                }
            }
        }
    }

    private var job: Job? = null
    override fun onInactive() {
        job?.cancel()
    }
}
