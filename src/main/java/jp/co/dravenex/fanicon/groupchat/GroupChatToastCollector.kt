/*
 * Forwards events from a flow into GroupChatToastLiveData, keeping only the ToastEvent values.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.ToastEvent
import kotlinx.coroutines.flow.FlowCollector

class GroupChatToastCollector(
        private val liveData: GroupChatToastLiveData
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is ToastEvent) {
            // postValue is used because collection runs on Dispatchers.Default, and postValue may
            // be called from a background thread.
            liveData.postValue(value)
        }
    }
}
