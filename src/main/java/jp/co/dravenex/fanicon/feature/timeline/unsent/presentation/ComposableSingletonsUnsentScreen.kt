/*
 * Defines the unsent screen's fixed composable pieces once, as lambdas stored in a singleton, so
 * every composition reuses the same instances instead of building new ones. The two icons and the
 * tab divider take their colors from LocalSemanticColors, and the delete label takes its style
 * from LocalFaniconTypography. Because these are read when each lambda runs, the pieces follow
 * whatever theme surrounds the call site. The pager content picks the draft or reserved slot by
 * the page's runtime type, and each slot fills the whole page.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.DraftListComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.DraftListSlot
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.ReservedListComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.ReservedListSlot

/**
 * Fields hold no state of their own, so any caller may pass them to a slot in any order.
 */
internal object ComposableSingletonsUnsentScreen {

    /**
     * The tint is read at composition time rather than captured here, so a theme change recolors
     * the icon.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "",
            tint = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary
        )
    }

    /**
     * The auto-mirrored arrow flips in right-to-left layouts, so it keeps pointing toward the
     * start edge.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "",
            tint = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary
        )
    }

    /**
     * The RowScope receiver means this fits only a row-scoped content slot, such as a button's
     * content.
     */
    internal val deleteButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.common_menudelete),
            style = LocalFaniconTypography.current.body1Bold
        )
    }

    /**
     * A 0.5.dp thickness draws a hairline that separates the tab row from the pages below.
     */
    internal val tabRowDivider: @Composable () -> Unit = {
        HorizontalDivider(
            thickness = 0.5.dp,
            color = LocalSemanticColors.current.borderColorDefaultBoder
        )
    }

    // Page content of the unsent pager: draft list or reserved list
    internal val unsentPageContent: @Composable PagerScope.(Int, UnsentComponent.PageComponent) -> Unit =
        { _: Int, page: UnsentComponent.PageComponent ->
            when (page) {
                is DraftListComponent -> DraftListSlot(
                    component = page,
                    modifier = Modifier.fillMaxSize()
                )

                is ReservedListComponent -> ReservedListSlot(
                    component = page,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
}
