/*
 * Runs one-time startup work for the editor component when its lifecycle first reaches create,
 * launching two independent coroutines in the component's scope.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.launch

internal class DefaultPostEditorComponentDoOnCreate(
    private val lifecycle: Lifecycle,
    private val component: DefaultPostEditorComponent,
) : Lifecycle.Callbacks {

    override fun onCreate() {
        // Detaching first makes this run only once.
        lifecycle.unsubscribe(this)

        component.scope.launch {
            component.collectPostEditorResults()
        }
        component.scope.launch {
            ErrorDialogStateWatcher(component)(this)
        }
    }
}
