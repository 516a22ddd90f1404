/*
 * Exposes an untyped flow as a flow of FetchFanclubStartupAction; each collect call collects the
 * source anew through StartupActionFilterCollector, keeping only those actions.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.redux.FetchFanclubStartupAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StartupActionFilterFlow(
    private val source: Flow<Any?>
) : Flow<FetchFanclubStartupAction> {
    override suspend fun collect(collector: FlowCollector<FetchFanclubStartupAction>) {
        source.collect(StartupActionFilterCollector(collector))
    }
}
