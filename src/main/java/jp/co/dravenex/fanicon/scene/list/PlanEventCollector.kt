/*
 * A flow collector that forwards only the PlanEvent values from an event flow into the given
 * LiveData. It uses postValue, so emit can run on any thread.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.PlanEvent

import kotlinx.coroutines.flow.FlowCollector

class PlanEventCollector(private val liveData: PlanEventLiveData) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is PlanEvent) {
            liveData.postValue(value)
        }
    }
}
