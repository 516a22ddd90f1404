/*
 * Wraps a fixed dialog model in a Decompose component and forwards each user action (confirm,
 * cancel or dismiss) to its matching optional callback, doing nothing when that callback is null.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.dialog

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value

internal class DefaultDialogComponent(
    componentContext: ComponentContext,
    model: DialogComponent.Model,
    private val onConfirmClick: (() -> Unit)?,
    private val onCancelClick: (() -> Unit)?,
    private val onDismissClick: (() -> Unit)?
) : DialogComponent, ComponentContext by componentContext {

    /**
     * Set once at construction and never updated here.
     */
    override val model: Value<DialogComponent.Model> = MutableValue(model)

    override fun onConfirm() {
        onConfirmClick?.invoke()
    }

    override fun onCancel() {
        onCancelClick?.invoke()
    }

    override fun onDismiss() {
        onDismissClick?.invoke()
    }

}
