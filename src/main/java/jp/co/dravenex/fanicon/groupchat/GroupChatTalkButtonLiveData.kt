/*
 * LiveData that relays talk-button click events from EventBus to its observers while it has active
 * observers.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.lifecycle.MutableLiveData

import jp.co.dravenex.fanicon.core.util.event.ClickIconMemberCardTalkButtonEvent
import jp.co.dravenex.fanicon.core.util.event.EventBus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupChatTalkButtonLiveData : MutableLiveData<ClickIconMemberCardTalkButtonEvent>() {
    private var job: Job? = null
    override fun onActive() {
        // Collection starts when the first observer becomes active. postValue hands each event to
        // the main thread, where only the latest of several quick posts is delivered.
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                if (it is ClickIconMemberCardTalkButtonEvent) {
                    postValue(it)
                }
            }
        }
    }

    override fun onInactive() {
        // Events published while no observer is active are not delivered later.
        job?.cancel()
    }
}
