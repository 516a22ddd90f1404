/*
 * While observed, a coroutine on Dispatchers.Default collects the EventBus subscription through an
 * IconSceneEventCollector, which posts matching events back into this LiveData; onInactive cancels
 * that coroutine.
 */
package jp.co.dravenex.fanicon.scene.list

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.scene.util.IconSceneEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Relays icon scene events from the EventBus while this LiveData has active observers.
class IconSceneEventLiveData : MutableLiveData<IconSceneEvent>() {

    /**
     * Holds the collection coroutine from the latest onActive; it is cancelled but not cleared
     * when the LiveData goes inactive.
     */
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect(
                IconSceneEventCollector<Event>(this@IconSceneEventLiveData)
            )
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
