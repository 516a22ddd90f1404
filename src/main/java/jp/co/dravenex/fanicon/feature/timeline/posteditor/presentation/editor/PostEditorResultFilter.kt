/*
 * Wraps a result collector so it can collect whole store states. It drops the states whose
 * postEditorResult is null and forwards the result from the rest.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore
import kotlinx.coroutines.flow.FlowCollector

internal class PostEditorResultFilter(
    private val collector: FlowCollector<PostEditorStore.State.PostEditorResult>,
) : FlowCollector<PostEditorStore.State> {
    override suspend fun emit(value: PostEditorStore.State) {
        value.postEditorResult?.let { collector.emit(it) }
    }
}
