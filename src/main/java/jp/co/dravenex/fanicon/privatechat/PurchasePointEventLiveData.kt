/*
 * Works like the input-event bridge but forwards only PurchasePointEvent from the EventBus,
 * collecting while there are active observers. Values are set with postValue from the background
 * collector, so if several events arrive before the main thread runs, observers see only the
 * latest.
 */
package jp.co.dravenex.fanicon.privatechat

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.PurchasePointEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PurchasePointEventLiveData : MutableLiveData<PurchasePointEvent>() {

    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                if (it is PurchasePointEvent) {
                    postValue(it)
                }
            }
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
