/*
 * Filters a string flow, passing each non-empty value downstream in upstream order and dropping
 * empty strings.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BodyChangeNonEmptyFlow(
    private val flow: Flow<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect {
            if (it.isNotEmpty()) {
                // Emitting suspends the upstream collect until the downstream collector has
                // handled the value.
                collector.emit(it)
            }
        }
    }
}
