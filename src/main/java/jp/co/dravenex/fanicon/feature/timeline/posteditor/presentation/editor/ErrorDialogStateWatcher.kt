package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.CoroutineScope

// Shows every error dialog that appears in the store states.
internal class ErrorDialogStateWatcher(
    private val component: DefaultPostEditorComponent
) {
    /**
     * Suspends for as long as the store states are being collected; cancelling the calling
     * coroutine ends the watch.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        NotNullErrorDialogFlow(component.store.states).collect(
            ErrorDialogCollector(component)
        )
    }
}
