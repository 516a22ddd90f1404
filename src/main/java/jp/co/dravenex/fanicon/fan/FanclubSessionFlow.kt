/*
 * Adapts a CommonState flow into a flow of fanclub session states; each collect call collects the
 * source anew, mapping every state through FanclubSessionFlowCollector.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.redux.CommonState
import jp.co.dravenex.fanicon.core.redux.FanclubSessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FanclubSessionFlow(
    private val source: Flow<CommonState>
) : Flow<FanclubSessionState> {
    override suspend fun collect(collector: FlowCollector<FanclubSessionState>) {
        source.collect(FanclubSessionFlowCollector(collector))
    }
}
