/*
 * Subscribes to the EventBus only while it has active observers. onActive starts collection on
 * Dispatchers.Default, which posts return events into this LiveData, and onInactive cancels it.
 */
package jp.co.dravenex.fanicon.live.archive.detail

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.live.util.ReturnFromBackgroundVideoEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * アクティブな間だけ [EventBus] を購読し、[ReturnFromBackgroundVideoEvent] を流す [MutableLiveData]
 * */
class ReturnFromBackgroundVideoLiveData : MutableLiveData<ReturnFromBackgroundVideoEvent>() {
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect(ReturnEventCollector(this@ReturnFromBackgroundVideoLiveData))
        }
    }

    override fun onInactive() {
        // The field is not cleared, so the next onActive overwrites it with a fresh subscription.
        job?.cancel()
    }
}
