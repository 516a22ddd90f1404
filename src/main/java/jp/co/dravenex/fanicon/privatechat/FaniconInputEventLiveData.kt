/*
 * Bridges the app-wide EventBus into LiveData: while the LiveData has at least one active
 * observer, a coroutine on the Default dispatcher collects bus events and publishes only
 * FaniconInputEvent instances. The collection starts in onActive and is cancelled in onInactive.
 */
package jp.co.dravenex.fanicon.privatechat

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FaniconInputEventLiveData : MutableLiveData<FaniconInputEvent>() {

    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                if (it is FaniconInputEvent) {
                    // Each event is set in its own main-thread task; postValue keeps only the last
                    // pending one.
                    launch(Dispatchers.Main) { value = it }
                }
            }
        }
    }

    /**
     * Cancelling ends the current subscription. The next onActive replaces the job with a fresh
     * one, so only one collector runs per activation.
     */
    override fun onInactive() {
        job?.cancel()
    }
}
