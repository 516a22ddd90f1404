/*
 * Bridges the shared EventBus flow into IconSceneLiveData, passing on only IconSceneEvent values
 * and dropping every other event type.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.scene.util.IconSceneEvent

import kotlinx.coroutines.flow.FlowCollector

class IconSceneEventCollector(private val liveData: IconSceneLiveData) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is IconSceneEvent) liveData.postValue(value)
    }
}
