/*
 * Bridges the EventBus stream into LiveData. While the LiveData is observed, a coroutine on the
 * default dispatcher forwards only ShowMemberCardEvent values. That coroutine is cancelled once no
 * active observers remain.
 */
package jp.co.dravenex.fanicon.live.viewing

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.ShowMemberCardEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShowMemberCardLiveData : MutableLiveData<ShowMemberCardEvent>() {
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe()
                .collect { event ->
                    if (event is ShowMemberCardEvent) {
                        // postValue is needed because collection runs off the main thread.
                        postValue(event)
                    }
                }
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
