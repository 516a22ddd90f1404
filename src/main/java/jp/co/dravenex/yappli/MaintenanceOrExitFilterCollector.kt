/*
 * Passes a value downstream only when its event type is 0 or 2, and drops every other type.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * フィルタデコレータ
 *
 * type が 0 または 2 のイベントだけを downstream に通す。
 */
class MaintenanceOrExitFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This cast throws for null or for a value that is not a MaintenanceEvent, so upstream
        // must already hold only events.
        val maintenanceEvent = value as MaintenanceEvent
        if (
            maintenanceEvent.type == 0
            || maintenanceEvent.type == 2
        ) {
            downstream.emit(value)
        }
    }
}
