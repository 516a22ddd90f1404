/*
 * Passes only MaintenanceEvent values on to the downstream collector and silently drops every
 * other value, null included.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent

import kotlinx.coroutines.flow.FlowCollector

class MaintenanceEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MaintenanceEvent) {
            downstream.emit(value)
        }
    }
}
