/*
 * Converts a stream of nullable stored analytics flags into plain booleans. Each element passes
 * through AnalyticsEnabledCollector, which turns null into the build-type default.
 */
package jp.co.dravenex.yappli

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalyticsEnabledFlow(
    private val source: Flow<Boolean?>,
    private val app: FaniconApp,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(
            AnalyticsEnabledCollector(downstream = collector, app = app)
        )
}
