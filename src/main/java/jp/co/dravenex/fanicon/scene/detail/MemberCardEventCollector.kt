/*
 * Bridges the shared EventBus flow into MemberCardLiveData, passing on only MemberCardEvent values
 * and dropping all other event types.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.MemberCardEvent

import kotlinx.coroutines.flow.FlowCollector

class MemberCardEventCollector(private val liveData: MemberCardLiveData) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is MemberCardEvent) liveData.postValue(value)
    }
}
