/*
 * Feeds upstream's MaintenanceEvents to a PeriodFilterCollector along with the period and the
 * shared lastShownTime holder.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * スロットルデコレータ
 *
 * 指定間隔内の多重発火を防ぐ。lastShownTime.element を Ref.LongRef にキャプチャして使用。
 */
class PeriodFilter(
    private val upstream: Flow<MaintenanceEvent>,
    private val period: Long,
    private val lastShownTime: Ref.LongRef,
) : Flow<MaintenanceEvent> {

    override suspend fun collect(collector: FlowCollector<MaintenanceEvent>) {
        // Each collection wraps its downstream collector in a new PeriodFilterCollector, but all
        // of them are given the same lastShownTime reference.
        upstream.collect(PeriodFilterCollector(collector, period, lastShownTime))
    }
}
