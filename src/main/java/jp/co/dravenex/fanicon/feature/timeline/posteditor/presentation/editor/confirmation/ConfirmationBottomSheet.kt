/*
 * Shows a modal bottom sheet that asks how to leave the post editor: a title chosen by the model's
 * type, one tappable row per option, and a cancel button. The public overload subscribes to the
 * component's model and passes its callbacks to the internal overload, which holds no state and is
 * what both previews render with fixed models. Option taps and sheet dismissal go straight to the
 * callbacks. Cancel first hides the sheet in a coroutine and only then calls back. The file-level
 * opt-in covers the experimental Material 3 sheet APIs used here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.confirmation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.arkivanov.decompose.extensions.compose.subscribeAsState

import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconButtonDefaults
import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconButtonSize
import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconPrimaryButton
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography

import kotlinx.coroutines.launch

@Composable
fun ConfirmationBottomSheet(
    component: PostEditConfirmationComponent,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
) {
    // subscribeAsState turns the component's observable model into Compose state, so each new
    // model the component publishes recomposes the sheet with the new title and options.
    val model by component.model.subscribeAsState()
    // Method references bind to this component instance. The sheet only reports taps and
    // dismissals and never edits the model itself.
    ConfirmationBottomSheet(
        model = model,
        sheetState = sheetState,
        modifier = modifier,
        onDismiss = component::onDismiss,
        onOptionClick = component::onOptionSelected,
        onCancelClick = component::onCancelClick
    )
}

/**
 * The default no-op callbacks let the previews call this overload with just a model and a sheet
 * state.
 */
@Composable
internal fun ConfirmationBottomSheet(
    model: PostEditConfirmationComponent.Model,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onOptionClick: (PostEditConfirmationComponent.Model.Option) -> Unit = {},
    onCancelClick: () -> Unit = {},
) {
    // onDismissRequest fires when the user taps outside the sheet or swipes it down, and is
    // forwarded to onDismiss unchanged. Unlike cancel, nothing here hides the sheet first.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
    ) {
        // The scope is tied to the sheet content's composition. If the sheet leaves composition, a
        // hide started from the cancel button is cancelled with it.
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The when is exhaustive over Type, so adding a type fails to compile until it gets a
            // title here.
            val title = when (model.type) {
                PostEditConfirmationComponent.Model.Type.SAVE_DRAFT -> stringResource(R.string.timeline_labelsavedrafttitle)
                PostEditConfirmationComponent.Model.Type.EDIT_DRAFT -> stringResource(R.string.timeline_labelsaveeditdrafttitle)
            }

            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                style = LocalFaniconTypography.current.body2,
            )
            // Rows follow the order of model.options. With an empty list only the title and the
            // cancel button show, and a duplicated option produces a duplicated row.
            model.options.forEach { option ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .heightIn(min = 56.dp)// タップ領域を明示
                        .clickable { onOptionClick(option) }
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only DELETE_DRAFT gets the attention colour. The same colour is reused for
                    // the icon tint and the label so the two always match.
                    val textIconsColor =
                        if (option == PostEditConfirmationComponent.Model.Option.DELETE_DRAFT) {
                            LocalSemanticColors.current.textIconsColorStateOnsurfaceAttention
                        } else {
                            LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary
                        }
                    // This when and the label when below are separate exhaustive matches, so a new
                    // Option must be added to both.
                    val optionIcon = when(option) {
                        PostEditConfirmationComponent.Model.Option.DELETE_DRAFT -> painterResource(DesignSystemR.drawable.ic_material_rounded_delete)
                        PostEditConfirmationComponent.Model.Option.SAVE_DRAFT -> painterResource(DesignSystemR.drawable.ic_material_rounded_draft)
                        PostEditConfirmationComponent.Model.Option.OVERRIDE_DRAFT -> painterResource(DesignSystemR.drawable.ic_material_rounded_edit_document)
                        PostEditConfirmationComponent.Model.Option.CLOSE_WITHOUT_SAVING -> painterResource(DesignSystemR.drawable.ic_material_rounded_scan_delete)
                    }
                    val optionLabel = when(option) {
                        PostEditConfirmationComponent.Model.Option.DELETE_DRAFT -> stringResource(R.string.common_delete)
                        PostEditConfirmationComponent.Model.Option.SAVE_DRAFT -> stringResource(R.string.timeline_labelsavedraft)
                        PostEditConfirmationComponent.Model.Option.OVERRIDE_DRAFT -> stringResource(R.string.timeline_labelsaveeditdraft)
                        PostEditConfirmationComponent.Model.Option.CLOSE_WITHOUT_SAVING -> stringResource(R.string.timeline_labelsavedraftclose)
                    }
                    // The label doubles as the icon's content description, so accessibility
                    // services read the same text as the visible label.
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = optionIcon,
                        contentDescription = optionLabel,
                        tint = textIconsColor,
                    )
                    Spacer(
                        modifier = Modifier.size(16.dp)
                    )
                    // weight(1f) gives the label all width left after the 24dp icon and 16dp gap,
                    // so a long label wraps inside the row instead of pushing past it.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = optionLabel,
                        color = textIconsColor,
                        style = LocalFaniconTypography.current.title3
                    )
                }
            }
            Spacer(
                modifier = Modifier.size(6.dp)
            )
            val cancelLabel = stringResource(R.string.common_cancel)
            // The cancel button overrides the primary button colours with a secondary surface,
            // keeping it visually apart from the option rows.
            val colors = FaniconButtonDefaults.buttonColors(
                containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfaceSecondary,
                contentColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                disabledContainerColor = LocalSemanticColors.current.surfaceColorDisabledSurfaceDisabled,
                disabledContentColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceTertiary
            )
            FaniconPrimaryButton(
                cancelLabel,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                size = FaniconButtonSize.MEDIUM,
                colors = colors
            ) {
                // hide() suspends until the close animation ends, so onCancelClick runs only after
                // the sheet is gone. If the scope is cancelled during the animation, onCancelClick
                // is never called.
                scope.launch {
                    sheetState.hide()
                    onCancelClick()
                }
            }
        }
    }
}

/**
 * Preview of the SAVE_DRAFT title with a save row and a delete row. The delete row shows the
 * attention colour.
 */
@Preview
@Composable
private fun ConfirmationBottomSheetPreviewSaveDraft() {
    FaniconTheme {
        ConfirmationBottomSheet(
            model = PostEditConfirmationComponent.Model(
                type = PostEditConfirmationComponent.Model.Type.SAVE_DRAFT,
                options = listOf(PostEditConfirmationComponent.Model.Option.SAVE_DRAFT, PostEditConfirmationComponent.Model.Option.DELETE_DRAFT)
            ),
            sheetState = rememberModalBottomSheetState(),
        )
    }
}

/**
 * Preview of the EDIT_DRAFT title with override and close-without-saving rows, both in the default
 * text colour.
 */
@Preview
@Composable
private fun ConfirmationBottomSheetPreviewEditDraft() {
    FaniconTheme {
        ConfirmationBottomSheet(
            model = PostEditConfirmationComponent.Model(
                type = PostEditConfirmationComponent.Model.Type.EDIT_DRAFT,
                options = listOf(
                    PostEditConfirmationComponent.Model.Option.OVERRIDE_DRAFT,
                    PostEditConfirmationComponent.Model.Option.CLOSE_WITHOUT_SAVING
                )
            ),
            sheetState = rememberModalBottomSheetState()
        )
    }
}
