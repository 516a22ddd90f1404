package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the MaintenanceEvents of type 1 (a request timed out, see Call.exec) from
 * upstream; anything else is dropped.
 */
class MaintenanceEventFilter(
    private val upstream: Flow<Any?>,
) : Flow<MaintenanceEvent> {
    override suspend fun collect(collector: FlowCollector<MaintenanceEvent>) {
        upstream.collect { value ->
            if (value is MaintenanceEvent && value.type == 1) {
                collector.emit(value)
            }
        }
    }
}
