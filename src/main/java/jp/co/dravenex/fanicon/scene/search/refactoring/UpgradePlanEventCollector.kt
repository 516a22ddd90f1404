package jp.co.dravenex.fanicon.scene.search.refactoring

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.PlanUpgradeEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards plan upgrade events from the event bus to the live data.
internal class UpgradePlanEventCollector(
    private val liveData: UpgradePlanLiveData
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is PlanUpgradeEvent) {
            // Posted from a background thread; several posts before the main thread runs collapse
            // to the latest.
            this.liveData.postValue(value)
        }
    }
}
