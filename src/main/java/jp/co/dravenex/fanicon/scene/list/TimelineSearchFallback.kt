/*
 * Ends a failed timeline search stream by emitting false, ignoring the error itself.
 */
package jp.co.dravenex.fanicon.scene.list

import kotlinx.coroutines.flow.FlowCollector

internal class TimelineSearchFallback {
    suspend fun onError(collector: FlowCollector<Boolean>, error: Throwable) {
        collector.emit(false)
    }
}
