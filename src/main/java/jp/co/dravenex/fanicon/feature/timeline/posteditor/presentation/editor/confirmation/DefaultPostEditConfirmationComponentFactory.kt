/*
 * Builds DefaultPostEditConfirmationComponent instances and passes the context, model and three
 * callbacks through unchanged. The empty injectable constructor lets the injector supply it as the
 * PostEditConfirmationComponent.Factory.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.confirmation

import com.arkivanov.decompose.ComponentContext
import javax.inject.Inject

internal class DefaultPostEditConfirmationComponentFactory @Inject constructor() :
    PostEditConfirmationComponent.Factory {
    override fun create(
        componentContext: ComponentContext,
        model: PostEditConfirmationComponent.Model,
        onOptionSelected: (PostEditConfirmationComponent.Model.Option) -> Unit,
        onDismiss: () -> Unit,
        onCancelClick: () -> Unit,
    ): PostEditConfirmationComponent {
        // A new component is returned on every call, and nothing is cached.
        return DefaultPostEditConfirmationComponent(
            componentContext = componentContext,
            model = model,
            _onOptionSelected = onOptionSelected,
            _onDismiss = onDismiss,
            _onCancelClick = onCancelClick,
        )
    }
}
