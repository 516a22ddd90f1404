/*
 * Passes only ShowIconMemberCardEvent on to the LiveData. If several events are posted before the
 * main thread runs, postValue delivers only the last one.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.ShowIconMemberCardEvent

import kotlinx.coroutines.flow.FlowCollector

class ShowMemberCardCollector(private val liveData: ShowMemberCardLiveData): FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is ShowIconMemberCardEvent) {
            liveData.postValue(value)
        }
    }
}
