package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import kotlin.jvm.internal.Ref

/**
 * onCreate11: 最終表示時刻の更新
 *
 * イベントを受け取るたびに lastShownTime.element を現在時刻に更新する。
 */
class OnCreate11LastShownUpdater(
    private val lastShownTime: Ref.LongRef,
) {
    suspend operator fun invoke(event: MaintenanceEvent) {
        // The event itself is ignored; only the current wall-clock time is stored.
        lastShownTime.element = System.currentTimeMillis()
    }
}
