/*
 * Forwards only IconSceneEvent values from a flow of Event into the given IconSceneEventLiveData,
 * and drops every other event.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.scene.util.IconSceneEvent
import kotlinx.coroutines.flow.FlowCollector

class IconSceneEventCollector<T>(
    val liveData: IconSceneEventLiveData
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        if (value is IconSceneEvent) {
            // postValue can be called off the main thread, unlike setValue.
            liveData.postValue(value)
        }
    }
}
