/*
 * Connects the EventBus to this LiveData's observers. While any observer is active, a background
 * coroutine collects bus events through InputEventCollector, which sets input events back on this
 * LiveData.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import androidx.lifecycle.MutableLiveData

import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InputEventLiveData: MutableLiveData<FaniconInputEvent>() {
    private var job: Job? = null
    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect(InputEventCollector(this@InputEventLiveData))
        }
    }

    override fun onInactive() {
        // Cancelling ends the bus collection, and the next onActive starts a new one.
        job?.cancel()
    }

}
