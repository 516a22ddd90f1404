/*
 * Forwards, for each CommonState received, its fanState.fanclubSessionState to the wrapped
 * collector, so repeated or unchanged session states are passed on every time.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.redux.CommonState
import jp.co.dravenex.fanicon.core.redux.FanclubSessionState
import kotlinx.coroutines.flow.FlowCollector

internal class FanclubSessionFlowCollector(
    private val collector: FlowCollector<FanclubSessionState>
) : FlowCollector<CommonState> {
    override suspend fun emit(value: CommonState) {
        value.fanState.fanclubSessionState.also { collector.emit(it) }
    }
}
