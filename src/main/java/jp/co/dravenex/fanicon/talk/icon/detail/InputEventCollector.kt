package jp.co.dravenex.fanicon.talk.icon.detail

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent

import kotlinx.coroutines.flow.FlowCollector

class InputEventCollector(private val liveData: InputEventLiveData): FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is FaniconInputEvent) {
            // postValue because emit runs on a Dispatchers.Default thread, not the main thread.
            liveData.postValue(value)
        }
    }
}
