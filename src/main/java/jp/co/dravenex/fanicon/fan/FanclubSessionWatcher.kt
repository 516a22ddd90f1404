/*
 * Feeds the common store's state, converted from RxJava to a Flow, through FanclubSessionFlow into
 * a FanclubSessionHandler for the activity.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.App
import kotlinx.coroutines.rx2.asFlow

/**
 * CommonStore の状態から FanclubSessionState を取り出し、アクティビティ側で処理し続ける.
 */
class FanclubSessionWatcher(
    private val activity: FanMainActivity
) {
    /**
     * Suspends until the state stream completes or the calling coroutine is cancelled.
     */
    suspend fun watch() {
        val state = App.commonStore.state.asFlow()

        FanclubSessionFlow(state)
            .collect(FanclubSessionHandler(activity))
    }
}
