/*
 * Waits on the store's states for the first non-null editor result, forwards it to the component,
 * then stops collecting.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.take

internal suspend fun DefaultPostEditorComponent.collectPostEditorResults() {
    PostEditorResultFlow(store.states)
        .take(1)
        .collect(PostEditorResultCollector(component = this))
}
