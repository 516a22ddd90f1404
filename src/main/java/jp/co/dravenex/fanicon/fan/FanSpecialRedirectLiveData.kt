/*
 * Forwards FanSpecialRedirectEvent items from the EventBus into this LiveData, collecting only
 * while it has active observers and cancelling the collector once it goes inactive.
 */
package jp.co.dravenex.fanicon.fan

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.FanSpecialRedirectEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FanSpecialRedirectLiveData : MutableLiveData<FanSpecialRedirectEvent>() {
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                if (it is FanSpecialRedirectEvent) {
                    // Uses postValue rather than setValue because collection runs on
                    // Dispatchers.Default, not the main thread.
                    postValue(it)
                }
            }
        }
    }
    override fun onInactive() {
        job?.cancel()
    }
}
