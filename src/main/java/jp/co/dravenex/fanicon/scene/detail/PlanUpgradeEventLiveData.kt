/*
 * Keeps an EventBus subscription only while the LiveData has active observers, and forwards each
 * PlanUpgradeEvent to them.
 */
package jp.co.dravenex.fanicon.scene.detail

import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.PlanUpgradeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * プランのアップグレードの通知用のLiveData
 */
class PlanUpgradeEventLiveData : MutableLiveData<PlanUpgradeEvent>() {

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect {
                if (it is PlanUpgradeEvent) {
                    // postValue keeps only the latest value, so of several events posted before
                    // the main thread runs, only the last is delivered.
                    postValue(it)
                }
            }
        }
    }

    override fun onInactive() {
        // Ends the subscription; onActive starts a new one.
        job?.cancel()
    }

    private var job: Job? = null
}
