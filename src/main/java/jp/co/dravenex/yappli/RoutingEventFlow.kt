/*
 * Wraps an upstream flow so that each collection receives only RoutingEvent values, via
 * RoutingEventFilterCollector.
 */
package jp.co.dravenex.yappli

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoutingEventFlow(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(RoutingEventFilterCollector(collector))
    }
}
