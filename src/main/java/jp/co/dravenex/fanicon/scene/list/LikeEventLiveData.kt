/*
 * Bridges the global EventBus into LiveData. While it has active observers, it collects every bus
 * event on a background coroutine and republishes only the LikeEvent values.
 */
package jp.co.dravenex.fanicon.scene.list

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.LikeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LikeEventLiveData : MutableLiveData<LikeEvent>() {
    private var job: Job? = null
    override fun onActive() {
        // Collection runs on Dispatchers.Default, so values are delivered with postValue rather
        // than setValue.
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                when (it) {
                    is LikeEvent -> {
                        postValue(it)
                    }
                }
            }
        }
    }

    override fun onInactive() {
        // Cancelling stops the subscription. The next onActive starts a fresh one, so events sent
        // while inactive are never seen.
        job?.cancel()
    }
}
