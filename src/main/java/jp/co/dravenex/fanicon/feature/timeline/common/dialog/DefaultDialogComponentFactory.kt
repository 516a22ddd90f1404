/*
 * Builds dialog components for injection, putting an empty function in place of each missing
 * callback so every created component holds three non-null handlers.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.dialog

import com.arkivanov.decompose.ComponentContext
import javax.inject.Inject

class DefaultDialogComponentFactory @Inject constructor() : DialogComponent.Factory {

    override fun create(
        componentContext: ComponentContext,
        model: DialogComponent.Model,
        onConfirmClick: (() -> Unit)?,
        onCancelClick: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
    ): DialogComponent {
        return DefaultDialogComponent(
            componentContext = componentContext,
            model = model,
            onConfirmClick = onConfirmClick ?: fun() {},
            onCancelClick = onCancelClick ?: fun() {},
            onDismissClick = onDismiss ?: fun() {}
        )
    }

}
