/*
 * Exposes EventBus like events as LiveData that collects only while observed, launching a job on
 * activation and cancelling it on deactivation.
 */
package jp.co.dravenex.fanicon.scene.detail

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
        // A fresh scope and job are created on each activation.
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe()
                .collect(LikeEventCollector<Any>(this@LikeEventLiveData))
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
