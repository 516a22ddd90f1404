/*
 * A Flow that, on each collect, collects upstream through a MaintenanceEventInstanceCollector, so
 * the caller receives only MaintenanceEvent instances.
 */
package jp.co.dravenex.yappli

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * インスタンスガードデコレータ
 *
 * upstream のうち MaintenanceEvent のインスタンスだけを collector に通す。
 */
class MaintenanceEventInstanceFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MaintenanceEventInstanceCollector(collector))
    }
}
