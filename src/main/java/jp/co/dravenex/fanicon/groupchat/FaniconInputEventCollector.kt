/*
 * Forwards events from a flow into a FaniconInputEventLiveData, passing on only FaniconInputEvent
 * instances and silently dropping every other Event type.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent
import jp.co.dravenex.fanicon.core.view.input2.FaniconInputEventLiveData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 入力イベントコレクター
 */
class FaniconInputEventCollector(
    private val liveData: FaniconInputEventLiveData
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        if (value is FaniconInputEvent) {
            liveData.postValue(value)
        }
    }
}
