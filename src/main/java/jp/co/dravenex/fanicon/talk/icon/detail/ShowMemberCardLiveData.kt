/*
 * Connects the EventBus to member-card observers. While any observer is active, a background
 * coroutine feeds bus events through ShowMemberCardCollector, which posts card events back here.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import androidx.lifecycle.MutableLiveData

import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.ShowIconMemberCardEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShowMemberCardLiveData: MutableLiveData<ShowIconMemberCardEvent>() {


    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect(ShowMemberCardCollector(this@ShowMemberCardLiveData))
        }
    }

    override fun onInactive() {
        // Cancelling stops the collection, and each new activation subscribes again.
        job?.cancel()
    }

}
