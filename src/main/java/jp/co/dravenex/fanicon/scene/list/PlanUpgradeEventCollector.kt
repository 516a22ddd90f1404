/*
 * Forwards only PlanUpgradeEvent values from a flow of Event into a PlanUpgradeEventLiveData,
 * ignoring all other events.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.PlanUpgradeEvent
import kotlinx.coroutines.flow.FlowCollector

class PlanUpgradeEventCollector<T>(
    val liveData: PlanUpgradeEventLiveData
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        if (value is PlanUpgradeEvent) {
            liveData.postValue(value)
        }
    }
}
