package jp.co.dravenex.fanicon.talk.icon.detail

import android.os.Handler
import android.os.Looper

import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent

import kotlinx.coroutines.flow.FlowCollector

class InputEventCollector(private val liveData: InputEventLiveData): FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is FaniconInputEvent) {
            // emit runs on a Dispatchers.Default thread; each event is set in its own main-thread
            // task, as postValue keeps only the last pending one.
            Handler(Looper.getMainLooper()).post { liveData.value = value }
        }
    }
}
