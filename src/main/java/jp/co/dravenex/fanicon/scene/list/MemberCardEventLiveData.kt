/*
 * Bridges the global EventBus into LiveData in the same way as the like bridge, forwarding only
 * MemberCardEvent values while observers are active.
 */
package jp.co.dravenex.fanicon.scene.list

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.MemberCardEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MemberCardEventLiveData : MutableLiveData<MemberCardEvent>() {
    private var job: Job? = null
    override fun onActive() {
        // This runs on a background dispatcher, so values are posted to the main thread and are
        // not set directly.
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                when (it) {
                    is MemberCardEvent -> {
                        postValue(it)
                    }
                }
            }
        }
    }

    override fun onInactive() {
        // Cancelling ends collection, so a later onActive resubscribes from that point onward.
        job?.cancel()
    }
}
