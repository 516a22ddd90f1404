/*
 * Turns each numeric unsent count into a flag that is true only when the count is above zero, and
 * emits that flag downstream.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import kotlinx.coroutines.flow.FlowCollector

internal class UnsentPostsCountCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // toInt truncates, so a count of 0.5 gives 0 and false, while 3 gives true.
        val hasUnsent = (value as Number).toInt() > 0
        downstream.emit(hasUnsent)
    }
}
