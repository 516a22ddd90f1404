/*
 * Maps each editor result taken from the store to an output of the component. This is the last
 * step after the result flow and filter.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore
import kotlinx.coroutines.flow.FlowCollector

internal class PostEditorResultCollector(
    private val component: DefaultPostEditorComponent,
) : FlowCollector<PostEditorStore.State.PostEditorResult> {
    override suspend fun emit(value: PostEditorStore.State.PostEditorResult) {
        when (value) {
            // Canceled and DraftSaved both just close the editor. Only scheduled sending and edits
            // carry an id to the output: the draft id or the post id.
            PostEditorStore.State.PostEditorResult.Canceled -> component.onOutput(PostEditorComponent.Output.OnClose)
            is PostEditorStore.State.PostEditorResult.DraftSaved -> component.onOutput(PostEditorComponent.Output.OnClose)
            is PostEditorStore.State.PostEditorResult.PostSendingScheduled -> component.onOutput(
                PostEditorComponent.Output.PostSendingScheduled(value.draftId),
            )

            is PostEditorStore.State.PostEditorResult.PostEdited -> component.onOutput(
                PostEditorComponent.Output.PostEdited(value.postId),
            )
        }
    }
}
