/*
 * Writes the current wall-clock time, in epoch milliseconds, into the shared Ref.LongRef whenever
 * a MaintenanceEvent arrives; the event's contents are never read.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import kotlin.jvm.internal.Ref

/**
 * 最終表示時刻の更新
 *
 * イベントを受け取るたびに lastShownTime.element を現在時刻に更新する。
 */
class ShownTimeUpdater(
    private val lastShownTime: Ref.LongRef,
) : suspend (MaintenanceEvent) -> Unit {
    override suspend fun invoke(event: MaintenanceEvent) {
        lastShownTime.element = System.currentTimeMillis()
    }
}
