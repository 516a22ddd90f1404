/*
 * Draws the post editor's top app bar from a TopBarModel: a back arrow on the left and, on the
 * right, an optional unsent-list button followed by the send button. The model alone decides what
 * appears and what is enabled. The three click lambdas default to no-ops, so callers pass only the
 * ones they handle. Two private composable helpers turn the model's mode and reservation flag into
 * the send button's label and icon.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.topbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconButtonDefaults
import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconButtonSize
import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconPrimaryButton
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.util.IconResource
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore.Mode
import jp.co.dravenex.fanicon.core.designsystem.R as IconsR

@Composable
fun TopAppBarContent(
    model: TopBarModel,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onUnsentListClick: () -> Unit = {},
    onSendClick: () -> Unit = {},
) {
    // The title slot is empty, so the bar holds only the back icon and the action buttons. Its
    // container colour comes from the current semantic colours rather than the Material default.
    TopAppBar(
        modifier = modifier,
        title = { },
        navigationIcon = {
            IconButton(onBackClick) {
                Icon(ImageVector.vectorResource(id = IconsR.drawable.ic_material_arrow_back), null)
            }
        },
        actions = {
            if (model.unsentListAvailable) {
                // Appears only when unsentListAvailable is true. unsentListEnabled then only greys
                // it out, so availability hides the button while enablement leaves it visible but
                // inert.
                FaniconPrimaryButton(
                    text = stringResource(id = R.string.timeline_unsentlist),
                    modifier = Modifier.padding(end = 16.dp),
                    onClick = onUnsentListClick,
                    size = FaniconButtonSize.SMALL,
                    leadingIcon = null,
                    enabled = model.unsentListEnabled,
                    colors = FaniconButtonDefaults.primaryButtonSecondaryAndAccentBlueColors(),
                )
            }
            FaniconPrimaryButton(
                text = getSendButtonText(editMode = model.mode, isReservedPost = model.isReservedPost),
                modifier = Modifier.padding(end = 12.dp),
                onClick = onSendClick,
                leadingIcon = IconResource.ImageVectorResource(
                    imageVector = getSendButtonIcon(
                        editMode = model.mode,
                        isReservedPost = model.isReservedPost
                    )
                ),
                size = FaniconButtonSize.SMALL,
                enabled = model.isSendAllowed,
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary),
    )
}

@Composable
private fun getSendButtonText(
    editMode: Mode,
    isReservedPost: Boolean,
): String {
    // Edit mode always shows the update label, whatever isReservedPost says. Only compose mode
    // splits: reserved gives the scheduled-post label, and not reserved gives the plain post
    // label.
    return when (editMode) {
        Mode.EDIT -> stringResource(id = R.string.timeline_updatetimeline)
        Mode.COMPOSE -> when (isReservedPost) {
            true -> stringResource(id = R.string.timeline_savescheduledpost)
            false -> stringResource(id = R.string.common_post)
        }
    }
}

@Composable
private fun getSendButtonIcon(
    editMode: Mode,
    isReservedPost: Boolean,
): ImageVector {
    // Unlike the label, the icon ignores the mode: both branches pick the calendar-clock icon for
    // a reserved post and the send icon otherwise. So EDIT with isReservedPost true pairs the
    // update label with the calendar icon.
    return when (editMode) {
        Mode.EDIT -> when (isReservedPost) {
            true -> ImageVector.vectorResource(id = IconsR.drawable.ic_material_calendar_clock)
            false -> ImageVector.vectorResource(id = IconsR.drawable.ic_material_send)
        }

        Mode.COMPOSE -> when (isReservedPost) {
            true -> ImageVector.vectorResource(id = IconsR.drawable.ic_material_calendar_clock)
            false -> ImageVector.vectorResource(id = IconsR.drawable.ic_material_send)
        }
    }
}

@Preview
@Composable
private fun PostEditorTopAppBarPreview() {
    FaniconTheme {
        // With the model defaults (compose mode, not reserved), the send button shows the post
        // label and send icon but is disabled. The unsent-list button is shown but disabled.
        TopAppBarContent(
            model = TopBarModel(),
        )
    }
}
