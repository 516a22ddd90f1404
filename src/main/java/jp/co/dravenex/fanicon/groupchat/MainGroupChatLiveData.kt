/*
 * Relays the app-wide event bus into LiveData: while it has an active observer, it collects bus
 * events and posts only MainGroupChatEvent instances to its observers.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.lifecycle.MutableLiveData

import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.MainGroupChatEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainGroupChatLiveData : MutableLiveData<MainGroupChatEvent>() {
    private var job: Job? = null

    override fun onActive() {
        // Collection runs on Dispatchers.Default, so values are posted rather than set; onInactive
        // cancels this job when the last observer goes inactive.
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                if (it is MainGroupChatEvent) {
                    this@MainGroupChatLiveData.postValue(it)
                }
            }
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
