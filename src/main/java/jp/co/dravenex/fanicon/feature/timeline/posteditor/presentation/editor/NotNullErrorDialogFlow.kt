package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the store states to their error dialog, skipping states without one.
class NotNullErrorDialogFlow(
    private val upstream: Flow<PostEditorStore.State>,
) : Flow<PostEditorStore.State.ErrorDialog> {
    /**
     * Each collect call starts a new collection of upstream, so every collector reads the store
     * states again from the start.
     */
    override suspend fun collect(collector: FlowCollector<PostEditorStore.State.ErrorDialog>) {
        upstream.collect(ErrorDialogFilter(collector))
    }
}
