/*
 * Renders the screen for picking which fan club's member card a home-screen widget shows, and
 * holds the helpers that write that widget's stored state. The stateful MemberCardConfigContent
 * collects the view model's Model, starts its init and label-collecting coroutines once, and turns
 * clicks into view model events or into closing the screen. The stateless overload draws one of
 * four screens from the Model alone, and FanclubItem draws one selectable row. Closing while
 * logged out, by system back or by the close icon, first resets every member card widget to the
 * need-login state and only then calls onClose.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import coil.compose.AsyncImage
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.core.model.widget.membercard.MemberCardWidgetInfo
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidget
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidgetStateDefinition
import jp.co.dravenex.fanicon.feature.widgets.membercard.configuration.MemberCardConfigViewModel.Event
import jp.co.dravenex.fanicon.feature.widgets.membercard.configuration.MemberCardConfigViewModel.MemberCardModel
import jp.co.dravenex.fanicon.feature.widgets.membercard.configuration.MemberCardConfigViewModel.Model
import jp.co.dravenex.fanicon.feature.widgets.membercard.content
import jp.co.dravenex.fanicon.feature.widgets.membercard.needLogin
import kotlinx.coroutines.launch

/**
 * Stateful entry point. The click lambdas below read model.value when they run, not when they are
 * composed, so a login that finishes while the screen is open decides whether closing resets the
 * widgets.
 */
@Composable
fun MemberCardConfigContent(
    viewModel: MemberCardConfigViewModel,
    glanceId: GlanceId,
    onClose: () -> Unit,
    onNavigateLogin: () -> Unit,
) {
    // collectAsState makes this composable recompose on each new Model emitted by the view model.
    val model = viewModel.model.collectAsState()
    val context = LocalContext.current
    // The Unit key runs this block once per entry into composition and cancels both child
    // coroutines when the screen leaves. Because both are launched as siblings, collecting labels
    // does not wait for the init call to finish.
    LaunchedEffect(Unit) {
        launch { initMemberCardViewModel(viewModel) }
        // The widget state is written and redrawn before onClose or onNavigateLogin (LabelCollector).
        launch { collectLabels(viewModel, context, glanceId, onClose, onNavigateLogin) }
    }
    // BackHandler and the click callbacks are not suspend functions, so the widget writes need
    // this scope. It is cancelled when this composable leaves composition.
    val scope = rememberCoroutineScope()
    // Intercepts system back so that a logged-out user cannot leave without the widget reset
    // below.
    BackHandler {
        // 未ログインならウィジェットをログインが必要な状態に戻してから閉じる
        if (!model.value.isLoggedIn) {
            // onClose runs in the same coroutine after the write finishes. The screen therefore
            // closes only once every widget has been set to need-login.
            scope.launch {
                updateWidgetStateToNotLoggedIn(context)
                onClose()
            }
        } else {
            // A logged-in user closes at once, and the widget state is left as it is.
            onClose()
        }
    }
    // Selection, apply and login are sent to the view model as events. Closing is handled here
    // because it may need the widget reset.
    MemberCardConfigContent(
        model = model.value,
        onFanclubSelected = { fanclubId -> viewModel.dispatch(Event.OnFanclubSelected(fanclubId)) },
        onApplyClicked = { viewModel.dispatch(Event.OnApplyClicked) },
        onCloseClicked = {
            if (!model.value.isLoggedIn) {
                // Same ordering as the back path: the reset finishes before onClose is called.
                scope.launch {
                    updateWidgetStateToNotLoggedIn(context)
                    onClose()
                }
            } else {
                onClose()
            }
        },
        onLoginClicked = { viewModel.dispatch(Event.OnLoginClicked) },
    )
}

/**
 * Touches only the one widget named by glanceId. Other placed member card widgets keep their
 * state.
 */
internal suspend fun updateWidgetStateToContent(context: Context, glanceId: GlanceId, card: MemberCardWidgetInfo) {
    // Writes the state built by content(card) into that widget's stored state through
    // MemberCardWidgetStateDefinition.
    updateAppWidgetState(context, MemberCardWidgetStateDefinition, glanceId) { state -> state.content(card) }
    val glanceWidget = MemberCardWidget()
    // Redraws after the write has completed, so the widget renders the new card and not the
    // previous state.
    glanceWidget.update(context, glanceId)
}

/**
 * Unlike updateWidgetStateToContent, this takes no glanceId and affects every placed member card
 * widget.
 */
internal suspend fun updateWidgetStateToNotLoggedIn(context: Context) {
    // 全ウィジェットをログインしていない状態に戻す
    val glanceManager = GlanceAppWidgetManager(context.applicationContext)
    // Returns the ids of all member card widgets currently on the home screen. If the list is
    // empty, the loop writes nothing and updateAll has nothing to redraw.
    val glanceIds = glanceManager.getGlanceIds(MemberCardWidget::class.java)
    glanceIds.forEach {
        // Every state is written before updateAll below, so each redraw reads the need-login
        // state.
        updateAppWidgetState(context, MemberCardWidgetStateDefinition, it) { state -> state.needLogin() }
    }
    val glanceWidget = MemberCardWidget()
    glanceWidget.updateAll(context.applicationContext)
}

/**
 * Stateless overload that draws the screen from the Model alone and reports user actions through
 * callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MemberCardConfigContent(
    model: Model,
    onFanclubSelected: (Int) -> Unit,
    onApplyClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onLoginClicked: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(id = R.string.widget_membercard_communityselectiontitle)) },
                navigationIcon = {
                    IconButton(onClick = onCloseClicked) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
                    titleContentColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                ),
            )
        },
        floatingActionButton = {
            val enabled = model.selectedFanclubId != null
            if (model.isLoggedIn && model.memberCards.isNotEmpty()) {
                // Shown only when logged in with at least one card. It stays disabled, in the
                // disabled colors, until selectedFanclubId is non-null.
                Button(
                    onClick = onApplyClicked,
                    enabled = enabled,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = LocalSemanticColors.current.accentColorAccentBlueAccentBlue,
                        contentColor = LocalSemanticColors.current.staticColorStaticWhite,
                        disabledContainerColor = LocalSemanticColors.current.surfaceColorDisabledSurfaceDisabled,
                        disabledContentColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceTertiary,
                    ),
                ) {
                    Text(text = "適用", style = LocalFaniconTypography.current.title3)
                }
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
    ) { innerPadding ->
        when {
            // The branches are checked in order, so loading wins over everything else. For
            // example, isLoading true with isLoggedIn false shows the spinner, not the login
            // prompt.
            model.isLoading -> {
                Box(modifier = Modifier.padding(innerPadding).fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp).padding(top = 32.dp),
                        color = LocalSemanticColors.current.accentColorAccentBlueAccentBlue,
                    )
                }
            }

            // Logged in but with no member cards: a message replaces the list, and the Apply
            // button is hidden by the same condition.
            model.isLoggedIn && model.memberCards.isEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(innerPadding)
                        .padding(start = 16.dp, end = 16.dp, top = 32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(id = R.string.sidebar_nofancommunitytitle),
                        color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                        style = LocalFaniconTypography.current.title3,
                    )
                }
            }

            // Logged in with at least one card: the selectable list.
            model.isLoggedIn -> {
                // The extra 100dp leaves room below the last row, so it can scroll clear of the
                // floating Apply button at the end.
                val bottom = innerPadding.calculateBottomPadding() + 100.dp
                // The Scaffold padding is applied as content padding, so rows scroll into the
                // padded area. consumeWindowInsets tells descendants that these insets are already
                // handled.
                LazyColumn(
                    modifier = Modifier.consumeWindowInsets(innerPadding),
                    contentPadding = PaddingValues(
                        start = innerPadding.calculateStartPadding(LocalLayoutDirection.current),
                        top = innerPadding.calculateTopPadding(),
                        end = innerPadding.calculateEndPadding(LocalLayoutDirection.current),
                        bottom = bottom,
                    ),
                ) {
                    // Rows are keyed by fanclubId. Compose requires keys in one list to be unique,
                    // so each card in memberCards needs a distinct fanclubId.
                    items(
                        count = model.memberCards.size,
                        key = { index ->
                            model.memberCards[index].card.fanclubId
                        },
                    ) { index ->
                        val item = model.memberCards[index]
                        // Passes the row's fanclubId up unchanged. Whether the row shows as
                        // selected comes only from item.selected in the Model.
                        FanclubItem(
                            model = item, modifier = Modifier,
                            onFanclubSelected = { fanclubId -> onFanclubSelected(fanclubId) },
                        )
                    }
                }
            }

            else -> {
                // Reached only when not loading and not logged in: a prompt and a login button.
                Column(
                    modifier = Modifier.padding(innerPadding).padding(start = 16.dp, end = 16.dp, top = 32.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The login message takes the app name as its format argument.
                    Text(
                        text = stringResource(
                            id = R.string.widget_membercard_pleaselogin,
                            stringResource(R.string.app_name),
                        ),
                        color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                        style = LocalFaniconTypography.current.title3,
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    Button(
                        onClick = onLoginClicked,
                        modifier = Modifier
                            .padding(horizontal = 32.dp)
                            .fillMaxWidth()
                            .widthIn(max = 400.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = LocalSemanticColors.current.accentColorAccentBlueAccentBlue,
                            contentColor = LocalSemanticColors.current.staticColorStaticWhite,
                            disabledContainerColor = LocalSemanticColors.current.surfaceColorDisabledSurfaceDisabled,
                            disabledContentColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceTertiary,
                        ),
                    ) {
                        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                            // A logo drawable tinted to the same white as the button text,
                            // followed by a 12dp gap and the label.
                            Image(
                                painter = painterResource(jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_items_brand_logo_x),
                                modifier = Modifier.size(24.dp),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(LocalSemanticColors.current.staticColorStaticWhite),
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            Text(
                                text = stringResource(R.string.common_login),
                                style = LocalFaniconTypography.current.body1,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one fan club row: avatar, club name, owner name and a radio indicator. A tap anywhere on
 * the row reports the club's fanclubId.
 */
@Composable
fun FanclubItem(
    model: MemberCardModel,
    onFanclubSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val card = model.card
    val selected = model.selected
    // clickable comes before padding, so the 16dp padding is part of the touch area.
    Box(
        modifier = modifier.clickable { onFanclubSelected(card.fanclubId) }.padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The avatar is cropped to a 48dp circle. A solid color fills it while the image loads
            // and if loading fails.
            AsyncImage(
                model = card.owner.avatarUrl,
                contentDescription = null,
                modifier = Modifier.size(48.dp).clip(CircleShape),
                placeholder = ColorPainter(LocalSemanticColors.current.textIconsColorInverseOnsurfaceInverseSecondary),
                error = ColorPainter(LocalSemanticColors.current.textIconsColorInverseOnsurfaceInverseSecondary),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the text column all remaining width. Long names are then cut with
            // an ellipsis on one line, and the radio stays at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = card.fanclubName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalFaniconTypography.current.title3,
                )
                Text(
                    text = card.owner.name,
                    color = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalFaniconTypography.current.body3,
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // onClick is null, so the radio only displays the state. Taps are handled by the row's
            // clickable, which keeps a single click path.
            RadioButton(
                selected = selected,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = LocalSemanticColors.current.accentColorAccentBlueAccentBlue,
                    unselectedColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary,
                )
            )
        }
    }
}
