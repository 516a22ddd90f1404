/*
 * Opens the live viewing screen after a 200 ms pause, but only if the receiver scope is still
 * active then, so cancelling that scope during the wait stops the launch.
 */
package jp.co.dravenex.fanicon.live.viewing

import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity
import jp.co.dravenex.fanicon.live.entity.TicketLiveShopItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.openLiveAfterDelay(
    activity: FragmentActivity,
    live: LiveViewingEntity,
    goods: List<TicketLiveShopItemEntity>
) {
    delay(200)
    if (this.isActive) {
        LiveViewingActivity.openLive(activity, live, goods)
    }
}
