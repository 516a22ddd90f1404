/*
 * Filters event-bus traffic for PlanUpgradeLiveData, posting only plan-upgrade events and dropping
 * every other Event.
 */
package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.PlanUpgradeEvent

import kotlinx.coroutines.flow.FlowCollector

/** EventBusのイベントのうちPlanUpgradeEventだけをLiveDataへpostする */
class PlanUpgradeEventForwarder(
    private val liveData: PlanUpgradeLiveData,
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        if (value is PlanUpgradeEvent) {
            // postValue is used because emit runs on the collector's Dispatchers.Default
            // coroutine, not the main thread.
            liveData.postValue(value)
        }
    }
}
