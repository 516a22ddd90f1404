/*
 * Forwards LikeEvent values from an Event flow into a LikeEventLiveData. Other events are dropped.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.LikeEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * LikeEvent の FlowCollector
 */
class LikeEventCollector<T>(private val liveData: LikeEventLiveData) :
    FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is LikeEvent) {
            // postValue lets emit run on any coroutine thread.
            liveData.postValue(value)
        }
    }
}
