/*
 * A LiveData of input events that listens to the EventBus flow only while it has active observers
 * and forwards matching events through FaniconInputEventForwarder.
 */
package jp.co.dravenex.fanicon.core.view.input2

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
        // Each activation starts a fresh scope on Dispatchers.Default, so values reach observers
        // through postValue.
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect(
                FaniconInputEventForwarder(this@FaniconInputEventLiveData)
            )
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
