/*
 * Adapts a collector of error dialogs so it can collect whole store states. It passes on only the
 * states whose showErrorDialog is set and ignores the rest.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorDialogFilter(
    private val collector: FlowCollector<PostEditorStore.State.ErrorDialog>,
) : FlowCollector<PostEditorStore.State> {
    override suspend fun emit(value: PostEditorStore.State) {
        value.showErrorDialog?.let { collector.emit(it) }
    }
}
