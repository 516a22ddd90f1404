/*
 * Pulls the body text out of each BodyWithCursorPosition value and emits only that string
 * downstream, dropping the cursor position.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import kotlinx.coroutines.flow.FlowCollector

internal class BodyChangeForOgpCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if an emitted value is not a
        // BodyWithCursorPosition.
        val body = (value as PostEditorExecutor.BodyWithCursorPosition).body
        downstream.emit(body)
    }
}
