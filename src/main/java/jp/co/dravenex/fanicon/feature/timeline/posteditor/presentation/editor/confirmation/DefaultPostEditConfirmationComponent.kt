/*
 * Puts the confirmation interface onto a Decompose component context. Each action method only
 * forwards to the callback given at construction, so the parent that creates it decides what
 * selecting, dismissing or cancelling does.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.confirmation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value

internal class DefaultPostEditConfirmationComponent(
    componentContext: ComponentContext,
    model: PostEditConfirmationComponent.Model,
    private val _onOptionSelected: (PostEditConfirmationComponent.Model.Option) -> Unit,
    private val _onDismiss: () -> Unit,
    private val _onCancelClick: () -> Unit,
) : PostEditConfirmationComponent,
    ComponentContext by componentContext {
    /**
     * The model is wrapped once and never updated here, so observers only ever see the model
     * passed at construction.
     */
    override val model: Value<PostEditConfirmationComponent.Model> = MutableValue(model)

    override fun onOptionSelected(option: PostEditConfirmationComponent.Model.Option) {
        _onOptionSelected(option)
    }

    override fun onDismiss() {
        _onDismiss()
    }

    override fun onCancelClick() {
        _onCancelClick()
    }
}
