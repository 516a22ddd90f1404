package jp.co.dravenex.fanicon.scene.detail

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 投稿する機能のLiveData
 */
class InputEventLiveData : MutableLiveData<FaniconInputEvent>() {

    override fun onActive() {
        // Subscribes only while observed; collection runs on Dispatchers.Default, and each event is
        // set in its own main-thread task, as postValue keeps only the last pending one.
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                if (it is FaniconInputEvent) {
                    launch(Dispatchers.Main) { value = it }
                }
            }
        }
    }

    override fun onInactive() {
        // Stops collecting when no observer is active.
        job?.cancel()
    }

    private var job: Job? = null
}
