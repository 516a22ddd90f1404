/*
 * Turns ShowIconMemberCardEvent items from the EventBus into LiveData values, collecting only
 * while the LiveData has active observers and cancelling the collection once it has none.
 */
package jp.co.dravenex.fanicon.live.publish

import androidx.lifecycle.MutableLiveData

import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.ShowIconMemberCardEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShowIconMemberCardLiveData : MutableLiveData<ShowIconMemberCardEvent>() {
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default)
            .launch {
                EventBus.subscribe().collect { event ->
                    if (event is ShowIconMemberCardEvent) {
                        // postValue is needed because collection runs off the main thread; events
                        // posted before the main thread runs are merged, so only the last is
                        // delivered.
                        postValue(event)
                    }
                }
            }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
