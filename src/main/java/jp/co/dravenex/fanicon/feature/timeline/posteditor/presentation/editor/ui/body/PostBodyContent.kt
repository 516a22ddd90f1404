package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.body

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R

/**
 * Held as a lambda so the string and theme locals are resolved wherever it is invoked, inside the
 * caller's composition.
 */
internal val postBodyPlaceholder: (@Composable () -> Unit) = {
    Text(
        text = stringResource(R.string.timeline_postplaceholder),
        style = LocalFaniconTypography.current.body1,
        color = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary
    )
}
