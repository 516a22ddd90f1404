/*
 * Feeds a GroupChatEventLiveData from a flow: only GroupChatEvent instances are posted, and every
 * other Event is ignored.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.groupchat.util.GroupChatEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * グループチャットイベントコレクター
 */
class GroupChatEventCollector(
    private val liveData: GroupChatEventLiveData
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        if (value is GroupChatEvent) {
            liveData.postValue(value)
        }
    }
}
