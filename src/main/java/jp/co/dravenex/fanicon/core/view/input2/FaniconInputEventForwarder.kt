/*
 * Acts as the collector end of an event flow, posting each FaniconInputEvent to the given LiveData
 * and dropping any other Event.
 */
package jp.co.dravenex.fanicon.core.view.input2

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent

import kotlinx.coroutines.flow.FlowCollector

class FaniconInputEventForwarder(
    private val liveData: FaniconInputEventLiveData
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is FaniconInputEvent) {
            liveData.postValue(value)
        }
    }
}
