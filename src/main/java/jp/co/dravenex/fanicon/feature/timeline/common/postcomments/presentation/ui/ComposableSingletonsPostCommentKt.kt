/*
 * Defines one reusable composable lambda that draws the horizontal-dots icon.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors

/**
 * A null contentDescription marks the icon as decorative for accessibility services, and the tint
 * is read from the current semantic colors each time it composes.
 */
internal val moreHorizIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.MoreHoriz,
        contentDescription = null,
        tint = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary
    )
}
