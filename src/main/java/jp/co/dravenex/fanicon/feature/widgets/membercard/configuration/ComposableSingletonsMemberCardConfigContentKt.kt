/*
 * Composable lambdas for the member card configuration screen are kept as fields of one object, so
 * each lambda is built once and the same instance is handed out on every use. Each reads
 * typography or colors from composition locals only when it runs, so it follows whatever theme
 * provides those locals at the call site.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R

internal object ComposableSingletonsMemberCardConfigContentKt {
    /**
     * Title text comes from the shared string resources and uses the titleLarge2 style.
     */
    internal val communitySelectionTitleLambda: @Composable () -> Unit = {
        Text(
            text = androidx.compose.ui.res.stringResource(R.string.widget_membercard_communityselectiontitle),
            style = LocalFaniconTypography.current.titleLarge2,
        )
    }

    /**
     * The close icon is tinted with the default primary on-surface text and icon color.
     */
    internal val closeIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "",
            tint = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
        )
    }

    /**
     * The RowScope receiver lets this be passed straight as a button's content slot.
     */
    internal val applyButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = androidx.compose.ui.res.stringResource(R.string.common_apply),
            style = LocalFaniconTypography.current.body1Bold,
        )
    }

    /**
     * This has the same shape as the apply label and differs only in its string resource.
     */
    internal val loginButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = androidx.compose.ui.res.stringResource(R.string.common_login),
            style = LocalFaniconTypography.current.body1Bold,
        )
    }
}
