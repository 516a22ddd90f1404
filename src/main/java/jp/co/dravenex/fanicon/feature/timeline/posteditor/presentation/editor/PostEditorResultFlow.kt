/*
 * Exposes the editor results found in the store's state flow as a flow of their own. Each collect
 * subscribes upstream anew through a fresh result filter, so null results never reach downstream
 * operators such as take.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostEditorResultFlow(
    private val upstream: Flow<PostEditorStore.State>,
) : Flow<PostEditorStore.State.PostEditorResult> {
    override suspend fun collect(collector: FlowCollector<PostEditorStore.State.PostEditorResult>) {
        upstream.collect(PostEditorResultFilter(collector))
    }
}
