/*
 * Holds composable lambdas as properties of one object, so each lambda is created once and shared
 * wherever it is referenced. Two are small building blocks: an empty slot and a themed close icon.
 * The third stacks six top bar configurations in a column so they can be viewed together.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore

@Suppress("ktlint:standard:function-naming")
object ComposableSingletons {
    /**
     * A lambda that draws nothing, for a composable slot that must be filled but should stay
     * empty.
     */
    val emptyContent = @Composable {}

    /**
     * The content description comes from a string resource, so screen readers get a localized
     * close label. The tint is read from the current semantic colors, so it follows the nearest
     * theme provider above the call site.
     */
    val closeIcon =
        @Composable {
            Icon(
                Icons.Default.Close,
                stringResource(R.string.common_close),
                tint = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
            )
        }
    /**
     * The models vary only the unsent list flag, send permission and reservation flag. The same
     * three combinations are repeated for COMPOSE and EDIT mode, so each row in one mode matches a
     * row in the other.
     */
    val topAppBarContentStates =
        @Composable {
            val model =
                TopBarModel(
                    unsentListEnabled = false,
                    isSendAllowed = false,
                    isReservedPost = false,
                    mode = PostEditorStore.Mode.COMPOSE,
                )

            val model1 =
                TopBarModel(
                    unsentListEnabled = true,
                    isSendAllowed = false,
                    isReservedPost = false,
                    mode = PostEditorStore.Mode.COMPOSE,
                )

            val model2 =
                TopBarModel(
                    unsentListEnabled = true,
                    isSendAllowed = true,
                    isReservedPost = true,
                    mode = PostEditorStore.Mode.COMPOSE,
                )

            val model3 =
                TopBarModel(
                    unsentListEnabled = false,
                    isSendAllowed = false,
                    isReservedPost = false,
                    mode = PostEditorStore.Mode.EDIT,
                )

            val model4 =
                TopBarModel(
                    unsentListEnabled = true,
                    isSendAllowed = false,
                    isReservedPost = false,
                    mode = PostEditorStore.Mode.EDIT,
                )

            val model5 =
                TopBarModel(
                    unsentListEnabled = true,
                    isSendAllowed = true,
                    isReservedPost = true,
                    mode = PostEditorStore.Mode.EDIT,
                )

            // Row order matters here: the first three rows are COMPOSE mode, and the spacer
            // separates them from the three EDIT rows.
            Column {
                TopAppBarContent(model)
                TopAppBarContent(model1)
                TopAppBarContent(model2)

                // For Edit Mode
                Spacer(Modifier.height(10.dp))

                TopAppBarContent(model3)
                TopAppBarContent(model4)
                TopAppBarContent(model5)
            }
        }
}
