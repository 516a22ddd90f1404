/*
 * Presents an upstream of BodyWithCursorPosition values as a Flow of body strings. Each collect
 * call collects the upstream through a new BodyChangeForOgpCollector, so every upstream value
 * yields exactly one body emission, in upstream order.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * BodyWithCursorPosition から body のみを取り出す。
 */
internal class BodyChangeForOgpFlow(
    private val upstream: Flow<PostEditorExecutor.BodyWithCursorPosition>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(BodyChangeForOgpCollector(collector))
    }
}
