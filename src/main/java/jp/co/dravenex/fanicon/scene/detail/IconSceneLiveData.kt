/*
 * Exposes EventBus scene events as LiveData that listens only while observed: activation launches
 * a collection job, and deactivation cancels it.
 */
package jp.co.dravenex.fanicon.scene.detail

import androidx.lifecycle.MutableLiveData

import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.scene.util.IconSceneEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IconSceneLiveData : MutableLiveData<IconSceneEvent>() {
    private var job: Job? = null

    override fun onActive() {
        // Runs on Dispatchers.Default, so the collector must use postValue to reach main-thread
        // observers.
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe()
                .collect(IconSceneEventCollector(this@IconSceneLiveData))
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
