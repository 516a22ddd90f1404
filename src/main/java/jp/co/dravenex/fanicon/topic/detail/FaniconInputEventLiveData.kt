package jp.co.dravenex.fanicon.topic.detail

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Forwards only FaniconInputEvent items from EventBus, and only while observed. Each event is set
 * in its own main-thread task, so a burst delivers every event.
 */
class FaniconInputEventLiveData : MutableLiveData<FaniconInputEvent>() {

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect { data ->
                if (data is FaniconInputEvent) {
                    launch(Dispatchers.Main) { value = data }
                }
            }
        }
    }

    private var job: Job? = null
    /**
     * Cancelling stops collection, so events sent while inactive are never delivered.
     */
    override fun onInactive() {
        job?.cancel()
    }
}
