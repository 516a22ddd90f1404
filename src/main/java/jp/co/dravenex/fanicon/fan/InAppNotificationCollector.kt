/*
 * Passes only InAppNotificationClickedEvent values from an event flow into the LiveData with
 * postValue, which can be called off the main thread. Every other event is dropped.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.InAppNotificationClickedEvent
import kotlinx.coroutines.flow.FlowCollector

class InAppNotificationCollector(private val liveData: InAppNotificationLiveData): FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is InAppNotificationClickedEvent) {
            liveData.postValue(value)
        }
    }
}
