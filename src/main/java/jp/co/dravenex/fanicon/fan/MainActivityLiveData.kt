/*
 * Bridges EventBus to LiveData for MainActivityEvent only. Subscription starts when an observer
 * becomes active and stops when none remain, so events emitted in between are not delivered.
 */
package jp.co.dravenex.fanicon.fan

import androidx.lifecycle.MutableLiveData

import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.MainActivityEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class MainActivityLiveData : MutableLiveData<MainActivityEvent>() {
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                // Other event types are skipped, and quick successive posts may reach observers as
                // only the latest value.
                if (it is MainActivityEvent) postValue(it)
            }
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
