package jp.co.dravenex.fanicon.scene.search.refactoring

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.PlanEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards plan events from the event bus to the live data.
internal class PlanClickEventCollector(
    private val liveData: PlanClickLiveData
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is PlanEvent) {
            // Uses postValue because collection runs on Dispatchers.Default; non-plan events are
            // dropped.
            this.liveData.postValue(value)
        }
    }
}
