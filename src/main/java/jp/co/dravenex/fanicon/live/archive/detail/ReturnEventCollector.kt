/*
 * Filters a stream of bus events, handing only ReturnFromBackgroundVideoEvent instances to the
 * given LiveData and ignoring every other event.
 */
package jp.co.dravenex.fanicon.live.archive.detail

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.live.util.ReturnFromBackgroundVideoEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 受け取ったイベントのうち [ReturnFromBackgroundVideoEvent] のみを [liveData] へ渡す。
 * */
class ReturnEventCollector(private val liveData: ReturnFromBackgroundVideoLiveData) :
    FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is ReturnFromBackgroundVideoEvent) {
            // postValue can be called from a background thread; several posts made before the main
            // thread runs may collapse into the last one.
            liveData.postValue(value)
        }
    }
}
