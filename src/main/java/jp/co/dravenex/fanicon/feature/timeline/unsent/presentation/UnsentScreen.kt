/*
 * Renders the unsent-posts screen entirely from the component's model. Every user action goes to
 * the component as a method reference, so the composable holds no state of its own. model.mode
 * switches the top bar between normal and multi-select layouts and also enables the back handler.
 * The body is a ChildPages pager over component.pages. Pager swipes and tab clicks both report
 * through selectPage, so the component's model is the single source of the selected index. Fixed
 * parts such as the icons, the divider and the page content come from
 * ComposableSingletonsUnsentScreen.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.arkivanov.decompose.extensions.compose.pages.ChildPages
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode

/**
 * 未送信一覧画面(下書き・予約投稿のタブ)。複数選択モードでは閉じる・全選択・削除を表示します。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnsentScreen(
    component: UnsentComponent,
    modifier: Modifier = Modifier,
) {
    // subscribeAsState turns the component's Value into Compose State, so every new model
    // recomposes this function.
    val model by component.model.subscribeAsState()
    val colors = LocalSemanticColors.current
    // This one flag drives the back handler, the navigation icon and the actions. Any mode other
    // than MULTI_SELECT gets the normal layout.
    val isMultiSelect = model.mode == Mode.MULTI_SELECT

    // 複数選択中の戻る操作は選択モードの終了
    BackHandler(enabled = isMultiSelect, onBack = component::closeSelectionMode)

    // The tab row sits inside topBar, so Scaffold measures it together with the app bar. The
    // innerPadding handed to the content then places the pager below both.
    Scaffold(
        modifier = modifier,
        containerColor = colors.surfaceColorDefaultSurfacePrimary,
        topBar = {
            Column {
                TopAppBar(
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = colors.surfaceColorDefaultSurfacePrimary,
                        titleContentColor = colors.textIconsColorDefaultOnsurfacePrimary,
                        actionIconContentColor = colors.textIconsColorAccentOnsurfaceAccentBlue,
                    ),
                    title = {
                        Text(
                            text = stringResource(R.string.timeline_unsent),
                            style = LocalFaniconTypography.current.body1Bold,
                        )
                    },
                    navigationIcon = {
                        if (isMultiSelect) {
                            // In multi-select mode the navigation icon leaves selection mode
                            // instead of the screen, which matches what the back press does.
                            IconButton(
                                onClick = component::closeSelectionMode,
                                content = ComposableSingletonsUnsentScreen.closeIcon,
                            )
                        } else {
                            // Outside multi-select the back handler is disabled, so both this icon
                            // and a system back press leave the screen.
                            IconButton(
                                onClick = component::navigateBack,
                                content = ComposableSingletonsUnsentScreen.backIcon,
                            )
                        }
                    },
                    actions = {
                        if (isMultiSelect) {
                            // One button serves both purposes. For example, with 1 of 5 items
                            // selected, hasSelected is true and the press clears the selection;
                            // with 0 selected, it selects all 5.
                            TextButton(onClick = if (model.hasSelected) component::deselectAll else component::selectAll) {
                                // The label reads the same hasSelected flag as the click handler,
                                // so the text always names the action the press will perform.
                                Text(
                                    text = stringResource(
                                        if (model.hasSelected) R.string.timeline_draftdeselectall else R.string.timeline_draftselectall,
                                    ),
                                    style = LocalFaniconTypography.current.body1,
                                )
                            }
                            // Disabled while nothing is selected, so this button never calls
                            // deleteSelected with an empty selection.
                            TextButton(
                                onClick = component::deleteSelected,
                                enabled = model.hasSelected,
                                content = ComposableSingletonsUnsentScreen.deleteButtonLabel,
                            )
                        }
                    },
                )
                // The same selectedIndex sets the indicator here and each Tab's selected flag
                // below, so the two cannot disagree.
                PrimaryTabRow(
                    selectedTabIndex = model.selectedIndex,
                    containerColor = colors.surfaceColorDefaultSurfacePrimary,
                    contentColor = colors.textIconsColorDefaultOnsurfacePrimary,
                ) {
                    // Tabs follow the model's order. A click passes the tab's position, not its
                    // type, to selectPage, the same call the pager makes on a swipe.
                    model.tabs.forEachIndexed { index, tab ->
                        Tab(
                            selected = index == model.selectedIndex,
                            onClick = { component.selectPage(index) },
                            selectedContentColor = colors.textIconsColorDefaultOnsurfacePrimary,
                            unselectedContentColor = colors.textIconsColorDefaultOnsurfaceSecondary,
                            text = {
                                val label = when (tab.type) {
                                    // The when is used as a value and has no else branch, so a new
                                    // Tab.Type will not compile until it is given a label here.
                                    UnsentComponent.Tab.Type.DRAFT_LIST -> R.string.timeline_draft
                                    UnsentComponent.Tab.Type.SCHEDULED -> R.string.timeline_unsentscheduledpost
                                }
                                BadgedBox(
                                    badge = { tab.badge?.let { count -> Badge { Text(count.toString()) } } },
                                ) {
                                    // The badge appears only when tab.badge is non-null; a count
                                    // of 0 is still shown as "0".
                                    Text(text = stringResource(label), style = LocalFaniconTypography.current.body2Bold)
                                }
                            },
                        )
                    }
                }
                // Drawn inside the top bar's Column, directly under the tab row.
                ComposableSingletonsUnsentScreen.tabRowDivider()
            }
        },
    ) { innerPadding ->
        ChildPages(
            pages = component.pages,
            onPageSelected = component::selectPage,
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            pageContent = ComposableSingletonsUnsentScreen.unsentPageContent,
        )
    }
}
