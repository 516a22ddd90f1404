/*
 * Wraps an upstream flow so that each collection sees only MaintenanceEvent values, filtered
 * through MaintenanceEventFilterCollector.
 */
package jp.co.dravenex.yappli

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MaintenanceEventFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MaintenanceEventFilterCollector(collector))
    }
}
