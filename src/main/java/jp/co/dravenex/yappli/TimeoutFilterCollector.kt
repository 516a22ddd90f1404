/*
 * Passes only events of type 1 downstream. It first casts each value to MaintenanceEvent, so null
 * or any other value throws.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * タイプフィルタデコレータ
 *
 * type が 1 のイベントだけを downstream に通す。
 */
class TimeoutFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val maintenanceEvent = value as MaintenanceEvent
        if (maintenanceEvent.type == 1) {
            downstream.emit(value)
        }
    }
}
