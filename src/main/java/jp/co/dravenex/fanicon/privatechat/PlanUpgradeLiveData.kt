/*
 * Turns the global event bus into a lifecycle-aware stream: while observers are active, a
 * background coroutine collects the bus and posts plan-upgrade events, and it is cancelled when
 * they leave.
 */
package jp.co.dravenex.fanicon.privatechat

import androidx.lifecycle.MutableLiveData

import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.PlanUpgradeEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * LOプラン変更イベントを購読するLiveData
 */
class PlanUpgradeLiveData : MutableLiveData<PlanUpgradeEvent>() {

    /**
     * Holds the current subscription coroutine so onInactive can cancel it; null until the first
     * activation.
     */
    private var job: Job? = null

    override fun onActive() {
        // 購読開始
        job = CoroutineScope(Dispatchers.Default).launch {
            EventBus.subscribe().collect(PlanUpgradeEventForwarder(this@PlanUpgradeLiveData))
        }
    }

    override fun onInactive() {
        // 購読終了
        job?.cancel()
    }
}
