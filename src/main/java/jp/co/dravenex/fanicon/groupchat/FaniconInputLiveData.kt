/*
 * Feeds input-bar events from the app-wide event bus into LiveData and filters out every other
 * event type; collection starts when the first observer becomes active and stops when none remain.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.lifecycle.MutableLiveData

import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FaniconInputLiveData : MutableLiveData<FaniconInputEvent>() {

    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                if (it is FaniconInputEvent) {
                    // postValue is used rather than setValue because this runs on a
                    // Default-dispatcher thread.
                    this@FaniconInputLiveData.postValue(it)
                }
            }
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
