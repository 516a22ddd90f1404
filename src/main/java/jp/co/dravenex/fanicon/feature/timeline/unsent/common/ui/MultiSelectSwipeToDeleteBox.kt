/*
 * Wraps a list item so that in normal mode it can be tapped, long-pressed, or swiped from end to
 * start to request deletion, while in multi-select mode it only reacts to taps. While the row is
 * drawn, the swipe background writes the current swipe progress into a shared float state, and the
 * dismiss confirmation callback reads that value when a swipe is released to decide whether to
 * call onItemDelete. The dismiss state always rejects the change, so the row springs back and the
 * caller decides what deletion does.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultiSelectSwipeToDeleteBox(
    modifier: Modifier = Modifier,
    mode: Mode = Mode.NORMAL,
    onItemClicked: () -> Unit = {},
    onItemLongPressed: () -> Unit = {},
    onItemDelete: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    // Shared progress holder, because the confirmation lambda is built before dismissState exists
    // and so cannot read its progress directly.
    val offsetRatio = remember { mutableFloatStateOf(0f) }

    // Never settles in the dismissed state; deletion is handed to onItemDelete instead.
    val dismissState = rememberSwipeToDismissBoxState(confirmValueChange = remember(haptic, onItemDelete) {
        {
            // Deletion needs an end-to-start release at a quarter or more of the progress: a
            // progress of 0.3 fires haptic feedback and onItemDelete, while 0.2 falls through with
            // no effect.
            if (it == SwipeToDismissBoxValue.EndToStart && offsetRatio.floatValue >= 0.25f) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onItemDelete()
            }
            // Returning false in every case rejects the target value, so the row returns to
            // Settled even after onItemDelete has run.
            false
        }
    })

    // Only NORMAL mode builds the swipe box, so swipe-to-delete and long-press are unavailable
    // during multi-select.
    when (mode) {
        Mode.NORMAL -> {
            // Only end-to-start dismissal is enabled, so a swipe from start to end neither moves
            // into a dismissed state nor triggers deletion.
            SwipeToDismissBox(
                state = dismissState,
                backgroundContent = {
                    offsetRatio.floatValue = dismissState.progress
                    when (dismissState.dismissDirection) {
                        SwipeToDismissBoxValue.EndToStart -> {
                            // Draws nothing at zero progress, for example once the row has sprung
                            // back to rest.
                            if (offsetRatio.floatValue > 0f) {
                                val density = LocalDensity.current
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.CenterEnd,
                                ) {
                                    with(density) {
                                        // The offset is negative for an end-to-start swipe, so
                                        // width(-dp) below turns it into the revealed width, e.g.
                                        // -80 px at density 2 gives 40 dp.
                                        val dp = dismissState.requireOffset().toDp()
                                        // widthIn(max = 120.dp) comes before width, so the red
                                        // area follows the finger but stops growing at 120 dp.
                                        Box(
                                            modifier = Modifier
                                                .fillMaxHeight()
                                                .widthIn(max = 120.dp)
                                                .width(-dp)
                                                .background(LocalSemanticColors.current.stateColorAttentionAttention),
                                        ) {
                                            Box(Modifier.fillMaxHeight().width(120.dp), contentAlignment = Alignment.Center) {
                                                // The content description comes from the shared
                                                // delete string, so screen readers announce the
                                                // revealed action.
                                                Icon(Icons.Outlined.Delete, stringResource(R.string.common_menudelete), tint = LocalSemanticColors.current.staticColorStaticWhite)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                },
                modifier = modifier
                    .fillMaxSize()
                    .combinedClickable(
                        onLongClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onItemLongPressed()
                        },
                        onClick = {
                            onItemClicked()
                        },
                    ),
                enableDismissFromStartToEnd = false,
                enableDismissFromEndToStart = true,
                content = { content() },
            )
        }

        // A plain box with only a click handler; every tap goes to onItemClicked, and no haptic or
        // long-press handling applies here.
        Mode.MULTI_SELECT -> {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .clickable { onItemClicked() }
            ) {
                content()
            }
        }
    }
}
