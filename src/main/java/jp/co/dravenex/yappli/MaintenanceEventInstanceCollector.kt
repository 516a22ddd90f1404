/*
 * Wraps a collector so that only values that are MaintenanceEvent instances reach it. Any other
 * value, including null, is dropped silently.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * インスタンスガードデコレータ
 *
 * `is MaintenanceEvent` の instanceof チェックを通過したものだけ downstream に通す。
 */
class MaintenanceEventInstanceCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (value is MaintenanceEvent) {
            // The cast to T is unchecked, so T is never verified at runtime.
            downstream.emit(value as T)
        }
    }
}
