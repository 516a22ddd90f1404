/*
 * Turns EventBus traffic into LiveData. While the LiveData has an active observer, a background
 * coroutine keeps only CloseDrawerEvent items and posts them. When it becomes inactive, the
 * collection is cancelled.
 */
package jp.co.dravenex.fanicon.fan

import androidx.lifecycle.MutableLiveData

import jp.co.dravenex.fanicon.core.util.event.CloseDrawerEvent
import jp.co.dravenex.fanicon.core.util.event.EventBus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CloseDrawerLiveData : MutableLiveData<CloseDrawerEvent>() {
    private var job: Job? = null

    override fun onActive() {
        // Collection runs on Dispatchers.Default, so values must go through postValue rather than
        // setValue.
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                if (it is CloseDrawerEvent) postValue(it)
            }
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
