/*
 * A LiveData of toast events that collects the EventBus stream only while it has active observers.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupChatToastLiveData : MutableLiveData<ToastEvent>() {

    private var job: Job? = null

    override fun onActive() {
        // Each activation makes a new scope on Dispatchers.Default and keeps the job. onInactive
        // then cancels that job, so the subscription stops when the last active observer goes
        // away.
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect(GroupChatToastCollector(this@GroupChatToastLiveData))
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
