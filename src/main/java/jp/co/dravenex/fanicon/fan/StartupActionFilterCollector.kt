/*
 * Filters an untyped event stream: values that are FetchFanclubStartupAction are passed on, while
 * null and every other value are dropped.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.redux.FetchFanclubStartupAction
import kotlinx.coroutines.flow.FlowCollector

internal class StartupActionFilterCollector(
    private val collector: FlowCollector<FetchFanclubStartupAction>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is FetchFanclubStartupAction) {
            collector.emit(value)
        }
    }
}
