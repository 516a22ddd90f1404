/*
 * Keeps an EventBus subscription running only while this LiveData has active observers. onActive
 * starts collecting on Dispatchers.Default and routes GroupChatEvent items back into this LiveData
 * through GroupChatEventCollector; onInactive cancels that collection.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.lifecycle.MutableLiveData

import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.groupchat.util.GroupChatEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * グループチャットイベントライブデータ
 */
class GroupChatEventLiveData : MutableLiveData<GroupChatEvent>() {
    private var job: Job? = null

    override fun onActive() {
        // Dispatchers.Default means values arrive off the main thread, which is why the collector
        // uses postValue.
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect(GroupChatEventCollector(this@GroupChatEventLiveData))
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
