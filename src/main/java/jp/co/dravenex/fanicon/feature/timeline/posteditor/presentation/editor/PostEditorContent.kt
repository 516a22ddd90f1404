/*
 * Renders the post editor screen in Compose and connects it to a PostEditorComponent. The public
 * PostEditorScreen subscribes to the component's model, dialog slot and bottom-sheet slot,
 * registers the activity-result launchers, and routes UI events into component.dispatch. Labels
 * emitted by the component are collected and handed to handlePostEditorLabel together with those
 * launchers, so component-side decisions can open pickers that only the composable holds. The
 * private PostEditorScreen overload is stateless, taking just a model and an event callback, which
 * is what lets the preview render it without a component. The bottom bar and its helpers draw
 * media, scheduling, pin and Twitter controls whose enabled state comes directly from model flags.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.designsystem.component.FaniconCheckbox
import jp.co.dravenex.fanicon.core.designsystem.component.FaniconLoadingIndeterminateDialog
import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconButtonDefaults
import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconButtonSize
import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconPrimaryButton
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R as SR
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogContent
import jp.co.dravenex.fanicon.feature.timeline.contract.VideoThumbnailCropContract
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.MediaSelectorBottomSheet
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.MediaSelectorComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.PostEditorComponent.Event.*
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.confirmation.ConfirmationBottomSheet
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.UserSectionContent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment.PostAttachment
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment.PostAttachmentModel
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.body.PostBodyContent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.hashtagsuggestion.HashTagSuggestionContent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.topbar.TopAppBarContent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.topbar.TopBarModel
import jp.co.dravenex.fanicon.util.android.util.MediaChooser
import jp.co.dravenex.fanicon.util.android.util.StringContainer
import jp.co.dravenex.fanicon.util.android.util.rememberThrottledCallback
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Stateful entry point: it owns the subscriptions, launchers, lifecycle observer and back
 * handling, then delegates all drawing to the stateless overload below.
 */
@Composable
fun PostEditorScreen(
  component: PostEditorComponent,
  videoThumbnailCropContract: VideoThumbnailCropContract,
) {
  // Decompose Values are turned into Compose State here, so any new model, dialog child or sheet
  // child from the component recomposes this screen.
  val model by component.model.subscribeAsState()
  val bottomSheet by component.bottomSheetSlot.subscribeAsState()
  val dialog by component.dialogSlot.subscribeAsState()
  val context = LocalContext.current
  val lifecycle = LocalLifecycleOwner.current.lifecycle
  // Single-image picker for the live thumbnail; only the first URI is dispatched as a string, and
  // an empty result list dispatches nothing. It is not shown directly here but passed to
  // handlePostEditorLabel, so opening it depends on a label from the component.
  val liveThumbnailChooser = MediaChooser.rememberImageChooser(
    container = StringContainer.Resource(SR.string.common_selectimage),
    onImagesSelected = { list -> list.firstOrNull()?.let { component.dispatch(OnLiveThumbnailSelected(it.toString())) } },
    onCancelled = {},
    onPermissionDenied = { Toast.makeText(context, context.getString(SR.string.permission_required), Toast.LENGTH_SHORT).show() },
    allowMultiple = false,
  )
  // Both handlers render nothing when their slot has no active child, so calling them on every
  // composition is harmless when no dialog or sheet is open.
  PostEditorDialogHandler(dialog)
  PostEditorBottomSheetHandler(bottomSheet)
  // A null crop result is treated as cancellation and dispatches OnRemoveVideoClick, so backing
  // out of thumbnail cropping also removes the selected video instead of leaving it without a
  // thumbnail.
  val thumbnailSelector = setupThumbnailSelector(
    contract = videoThumbnailCropContract,
    onThumbnailSelected = { uri, duration -> component.dispatch(OnVideoThumbnailSelected(uri, duration)) },
    onSelectionCancelled = { component.dispatch(OnRemoveVideoClick) },
  )
  // Keyed on Unit, this starts one collector for as long as the screen stays in composition.
  // collectLatest cancels the handling of a previous label if a new one arrives before it
  // finishes.
  LaunchedEffect(Unit) {
    component.labels.collectLatest { label -> handlePostEditorLabel(label, thumbnailSelector, liveThumbnailChooser, context) }
  }
  // Keyed on the lifecycle so the observer is moved if the owner changes; onDispose removes it,
  // which prevents a leaked observer that would keep dispatching after the screen is gone.
  DisposableEffect(lifecycle) {
    val observer = LifecycleEventObserver { _, event ->
      when (event) {
        // On pause the screen sends the same event as the voice attachment's stop button, so
        // leaving the screen stops voice playback through the normal store path.
        Lifecycle.Event.ON_PAUSE -> component.dispatch(OnStopVoiceClick)
        else -> Unit
      }
    }
    lifecycle.addObserver(observer)
    onDispose { lifecycle.removeObserver(observer) }
  }
  // Back presses are not handled locally; the component decides whether to close, confirm or do
  // something else.
  BackHandler { component.dispatch(OnBackClick) }
  // The loading dialog is drawn over the content only in this stateful function, so the stateless
  // overload and the preview never show it even with isProcessing set.
  if (model.isProcessing) FaniconLoadingIndeterminateDialog()
  // Resolves to the private overload by its parameter types; the bound dispatch reference is the
  // single route from UI callbacks to the component.
  PostEditorScreen(model, component::dispatch)
}

@Composable
private fun PostEditorDialogHandler(
  slot: ChildSlot<*, out DialogComponent>
) {
  // Early return when the slot is empty, so DialogContent is only composed with a live child
  // instance.
  val dialog = slot.child?.instance ?: return
  DialogContent(dialog)
}

@Composable
private fun PostEditorBottomSheetHandler(
  slot: ChildSlot<*, out PostEditorComponent.BottomSheetComponent>
) {
  // The sheet state below is created only while a child exists, so each newly opened sheet starts
  // from a fresh state rather than reusing one from a previous sheet.
  val component = slot.child?.instance ?: return
  // skipPartiallyExpanded means the sheet opens fully expanded, with no half-height stop.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  // The when is exhaustive over the two BottomSheetComponent kinds handled here; a new kind added
  // to that hierarchy would need a branch here.
  when (component) {
    is PostEditorComponent.BottomSheetComponent.MediaSelector -> {
      MediaSelectorBottomSheet(component.component, sheetState)
    }
    is PostEditorComponent.BottomSheetComponent.Confirmation -> {
      ConfirmationBottomSheet(component.component, sheetState)
    }
  }
}

/**
 * Wraps the crop contract launcher so callers receive either the thumbnail URI with the video
 * duration in seconds (which may be null) or a cancellation callback.
 */
@Composable
private fun setupThumbnailSelector(
  contract: VideoThumbnailCropContract,
  onThumbnailSelected: (String, Int?) -> Unit,
  onSelectionCancelled: () -> Unit,
): ManagedActivityResultLauncher<VideoThumbnailCropContract.Input, VideoThumbnailCropContract.Output?> =
  rememberLauncherForActivityResult(contract) { output ->
    if (output == null) onSelectionCancelled()
    else onThumbnailSelected(output.thumbnailUri, output.videoDurationSec)
  }

/**
 * Stateless screen body; onEvent defaults to a no-op so it can be composed with a model alone, as
 * the preview does.
 */
@Composable
private fun PostEditorScreen(
  model: PostEditorComponent.Model,
  onEvent: (PostEditorComponent.Event) -> Unit = {},
) {
  val keyboardController = LocalSoftwareKeyboardController.current
  val coroutineScope = rememberCoroutineScope()
  // The top bar, bottom bar and body all read the same model, so one model update refreshes all
  // three regions together.
  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      val topBarModel = remember(model.topBarModel) { model.topBarModel }
      TopAppBarContent(
        model = topBarModel,
        onBackClick = rememberThrottledCallback { onEvent(OnBackClick) },
        onUnsentListClick = rememberThrottledCallback { onEvent(OnUnsentListClick) },
        onSendClick = rememberThrottledCallback { onEvent(OnSendClick) },
      )
    },
    bottomBar = {
      val context = LocalContext.current
      var mediaType by remember { mutableStateOf<MediaSelectorComponent.MediaType?>(null) }
      val imageChooser = MediaChooser.rememberImageChooser(
        container = StringContainer.Resource(SR.string.common_selectimage),
        onImagesSelected = { list ->
          val five = list.take(4)
          if (list.size > 4) {
            // Only the first four picked images are kept: picking six, for example, sends four
            // URIs in OnImagesSelected and shows the count-limit toast once; picking three sends
            // all three with no toast.
            Toast.makeText(context, context.getString(SR.string.common_sendimagecountlimitation), Toast.LENGTH_SHORT).show()
          }
          onEvent(OnImagesSelected(five.map { it.toString() }))
          mediaType = null
        },
        onCancelled = { mediaType = null },
        onPermissionDenied = {
          Toast.makeText(context, context.getString(SR.string.permission_required), Toast.LENGTH_SHORT).show()
          mediaType = null
        },
        allowMultiple = true,
      )
      val videoChooser = MediaChooser.rememberVideoChooser(
        container = StringContainer.Resource(SR.string.common_selectvideo),
        onVideoSelected = { list ->
          list.firstOrNull()?.let { onEvent(OnVideoSelected(it.toString())) }
          mediaType = null
        },
        onCancelled = { mediaType = null },
        onPermissionDenied = {
          Toast.makeText(context, context.getString(SR.string.permission_required), Toast.LENGTH_SHORT).show()
          mediaType = null
        },
      )
      MediaSelectorBottomBar(
        showVideoRequirementsNotice = model.showVideoRequirementNotice,
        isMediaEditingAllowed = model.isMediaSelectionAllowed,
        isSchedulingAllowed = model.isSchedulingAllowed,
        scheduledDateTime = model.scheduledDateTime,
        isTwitterIntegrationEnabled = model.isTwitterIntegrationAllowed,
        isPinned = model.pinPost,
        isPinnedChanged = { onEvent(OnPinPostCheckedChanged(it)) },
        onScheduleClick = { onEvent(OnScheduleClick) },
        onImageSelectClick = rememberThrottledCallback { keyboardController?.hide(); mediaType = MediaSelectorComponent.MediaType.IMAGE },
        onVideoSelectClick = rememberThrottledCallback { keyboardController?.hide(); mediaType = MediaSelectorComponent.MediaType.VIDEO },
        onVoiceSelectClick = rememberThrottledCallback { keyboardController?.hide(); onEvent(ShowMediaSelector(MediaSelectorComponent.MediaType.VOICE)) },
        onTwitterButtonClick = rememberThrottledCallback { onEvent(OnTwitterClick) },
        onVideoRequirementClick = rememberThrottledCallback { onEvent(OnVideoRequirementClick) },
        onCloseVideoRequirementClick = rememberThrottledCallback { onEvent(OnCloseVideoRequirementClick) },
      )
      // Opens the matching chooser once a media type has been requested
      LaunchedEffect(mediaType) {
        // The pickers are opened from state rather than directly in the click handlers; every
        // picker result path resets mediaType to null, which is what lets a second tap on the same
        // button change the key again and reopen the picker. Voice skips this path and asks the
        // component to show its own media selector sheet.
        when (mediaType) {
          MediaSelectorComponent.MediaType.IMAGE -> imageChooser()
          MediaSelectorComponent.MediaType.VIDEO -> videoChooser()
          else -> Unit
        }
      }
    },
    containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
  ) { paddings ->
    Column(modifier = Modifier.padding(paddings)) {
      // A plain MutableSharedFlow has no replay or buffer, so a tag emitted while PostBodyContent
      // is not collecting is dropped rather than delivered later. Emitting suspends, which is why
      // suggestion clicks launch in the remembered coroutine scope.
      val tagClicksFlow = remember { MutableSharedFlow<String>() }
      // The weight makes the list take the space left after the suggestion panel; when suggestions
      // show, weights 1 and 0.7 split the free height about 59% to the list and 41% to the
      // suggestions.
      LazyColumn(modifier = Modifier.fillMaxSize().weight(1f)) {
        // User header row; onEvent is passed through unchanged, so it dispatches its own events to
        // the component.
        item {
          UserSectionContent(
            userName = model.userName,
            userAvatarUrl = model.userAvatarUrl,
            sendAsManager = model.sendAsManager,
            onEvent = onEvent,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
          )
        }
        // Body edits are reported with both the text and the cursor position, and clicked hashtag
        // suggestions reach the editor through tagClicksFlow rather than through the model.
        item {
          PostBodyContent(
            input = model.body,
            tagSelection = tagClicksFlow,
            modifier = Modifier.fillMaxWidth().padding(start = 2.dp, end = 2.dp),
            onBodyChange = { text, cursor -> onEvent(OnBodyChange(text, cursor)) },
          )
        }
        // With no attachment model this item renders nothing, including the trailing spacer, so
        // the list has no extra gap below the body.
        item {
          model.attachmentModel?.let {
            // Removal buttons for every attachment kind are governed by the single
            // isMediaRemovalAllowed flag.
            PostAttachment(
              attachment = it,
              modifier = Modifier.padding(start = 16.dp, end = 16.dp).fillMaxWidth(),
              isRemoveMediaButtonAvailable = model.isMediaRemovalAllowed,
              onRemoveImageClick = { position -> onEvent(OnRemoveImageClick(position)) },
              onPlayVideoClick = { onEvent(OnPlayVideoClick) },
              onRemoveVideoClick = { onEvent(OnRemoveVideoClick) },
              onPlayVoiceClick = { onEvent(OnPlayVoiceClick) },
              onStopVoiceClick = { onEvent(OnStopVoiceClick) },
              onRemoveVoiceClick = { onEvent(OnRemoveVoiceClick) },
              onRemoveOgpClick = { onEvent(OnRemoveOgpClick) },
              onRemoveYoutubeClick = { onEvent(OnRemoveYoutubeClick) },
              onEditLiveThumbnailClick = { onEvent(OnEditLiveThumbnailClick) },
            )
            Spacer(modifier = Modifier.height(16.dp))
          }
        }
      }
      // The suggestion panel is added only while the model reports suggestions, so without it the
      // list gets the full height.
      if (model.hasTagSuggestions) {
        HashTagSuggestionContent(
          suggestions = model.tagSuggestions,
          modifier = Modifier.fillMaxWidth().weight(0.7f),
          onSuggestionClick = { tag -> coroutineScope.launch { tagClicksFlow.emit(tag) } },
        )
      }
    }
  }
}

/**
 * Caution banner shown above the bottom bar when the chosen video does not meet format
 * requirements; one button asks for the requirements and the close icon asks to dismiss, and both
 * only forward callbacks.
 */
@Composable
private fun VideoFormatRequirementsNotice(
  onVideoRequirementClick: () -> Unit,
  onCloseVideoRequirementClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier
      .background(LocalSemanticColors.current.stateColorCautionCaution)
      .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The warning icon is decorative, so its content description is null and screen readers rely
    // on the text beside it.
    Icon(
      painter = rememberVectorPainter(Icons.Rounded.Warning),
      contentDescription = null,
      modifier = Modifier.size(26.dp),
      tint = LocalSemanticColors.current.staticColorStaticBlack,
    )
    Spacer(modifier = Modifier.size(8.dp))
    // The weight lets the message take whatever width the icon, button and close control leave, so
    // a long translation wraps instead of pushing the controls off screen.
    Text(
      text = stringResource(SR.string.timeline_videoformatdoesntmeetrequirements),
      modifier = Modifier.weight(1f),
      color = LocalSemanticColors.current.staticColorStaticBlack,
      style = LocalFaniconTypography.current.body3,
    )
    Spacer(modifier = Modifier.size(8.dp))
    FaniconPrimaryButton(
      text = stringResource(SR.string.timeline_videoformatrequirement),
      size = FaniconButtonSize.MEDIUM,
      colors = FaniconButtonDefaults.buttonColors(
        containerColor = LocalSemanticColors.current.surfaceColorAlphaBlackSurfaceAlphaBlack10,
        contentColor = LocalSemanticColors.current.staticColorStaticBlack,
      ),
      onClick = onVideoRequirementClick,
    )
    Spacer(modifier = Modifier.size(8.dp))
    // Clipping to a circle before clickable keeps the ripple round around the close icon; the
    // inner padding enlarges the touch area beyond the 26dp icon.
    Box(
      modifier = Modifier
        .clip(CircleShape)
        .clickable { onCloseVideoRequirementClick.invoke() }
        .padding(4.dp),
      contentAlignment = Alignment.Center
    ) {
      Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(SR.string.common_close),
        modifier = Modifier.size(26.dp),
        tint = LocalSemanticColors.current.staticColorStaticBlack,
      )
    }
  }
}

/**
 * Full-width toggle row for pinning the post; the checked value comes from the caller and the row
 * only requests the opposite value.
 */
@Composable
private fun PinPostButton(
  isPinned: Boolean,
  isPinnedChanged: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    HorizontalDivider(thickness = 1.dp, color = LocalSemanticColors.current.borderColorDefaultBoder)
    // The whole row handles the click and reports the negated state, e.g. tapping while isPinned
    // is false calls isPinnedChanged(true).
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 43.dp)
        .clickable { isPinnedChanged.invoke(!isPinned) }
        .padding(start = 16.dp, end = 16.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // onCheckedChange is null so the checkbox does not take clicks itself; taps fall through to
      // the row, giving one toggle path instead of two.
      FaniconCheckbox(
        checked = isPinned,
        modifier = Modifier.size(24.dp),
        onCheckedChange = null,
      )
      Spacer(modifier = Modifier.size(4.dp))
      Text(
        text = stringResource(SR.string.common_post_fix),
        color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalFaniconTypography.current.body1,
      )
    }
  }
}

/**
 * Bottom toolbar stacked under the content: optional video notice, pin row, then a row of media
 * pickers, the schedule button and a Twitter button pushed to the far end.
 */
@Composable
private fun MediaSelectorBottomBar(
  showVideoRequirementsNotice: Boolean,
  isMediaEditingAllowed: Boolean,
  isSchedulingAllowed: Boolean,
  scheduledDateTime: Instant?,
  isTwitterIntegrationEnabled: Boolean,
  isPinned: Boolean,
  isPinnedChanged: (Boolean) -> Unit,
  onScheduleClick: () -> Unit,
  onImageSelectClick: () -> Unit,
  onVideoSelectClick: () -> Unit,
  onVoiceSelectClick: () -> Unit,
  onTwitterButtonClick: () -> Unit,
  onVideoRequirementClick: () -> Unit,
  onCloseVideoRequirementClick: () -> Unit,
) {
  // navigationBarsPadding and imePadding keep the bar above the system navigation bar and, while
  // typing, above the soft keyboard.
  Column(
    modifier = Modifier.fillMaxWidth()
      .navigationBarsPadding()
      .imePadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    if (showVideoRequirementsNotice) {
      VideoFormatRequirementsNotice(
        onVideoRequirementClick = onVideoRequirementClick,
        onCloseVideoRequirementClick = onCloseVideoRequirementClick,
        modifier = Modifier.fillMaxWidth(),
      )
    }
    PinPostButton(
      isPinned = isPinned,
      isPinnedChanged = isPinnedChanged,
      modifier = Modifier.fillMaxWidth(),
    )
    HorizontalDivider(thickness = 1.dp, color = LocalSemanticColors.current.borderColorDefaultBoder)
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The image, video and voice buttons all share isMediaEditingAllowed, so they are enabled or
      // disabled together.
      IconButton(
        onClick = onImageSelectClick,
        modifier = Modifier.size(48.dp),
        enabled = isMediaEditingAllowed,
        colors = iconButtonColors(),
        content = ComposableSingletonsPostEditorContentKt.selectImageIcon
      )
      IconButton(
        onClick = onVideoSelectClick,
        modifier = Modifier.size(48.dp),
        enabled = isMediaEditingAllowed,
        colors = iconButtonColors(),
        content = ComposableSingletonsPostEditorContentKt.selectVideoIcon
      )
      IconButton(
        onClick = onVoiceSelectClick,
        modifier = Modifier.size(48.dp),
        enabled = isMediaEditingAllowed,
        colors = iconButtonColors(),
        content = ComposableSingletonsPostEditorContentKt.selectVoiceIcon
      )
      VerticalDivider(
        modifier = Modifier.height(26.dp),
        color = LocalSemanticColors.current.borderColorDefaultBoder,
      )
      // Given a fixed 48dp height to line up with the neighbouring icon buttons while its width
      // grows with the formatted date text.
      ScheduledDateTimeButton(
        scheduledDateTime = scheduledDateTime,
        onClick = onScheduleClick,
        modifier = Modifier.height(48.dp),
        enabled = isSchedulingAllowed,
      )
      // The weighted spacer absorbs the remaining width, which places the Twitter button at the
      // end of the row.
      Spacer(Modifier.weight(1f))
      // Unlike the media buttons, this button is not given iconButtonColors, so it uses the
      // IconButton default colors.
      IconButton(
        onClick = onTwitterButtonClick,
        modifier = Modifier.size(48.dp),
        enabled = isTwitterIntegrationEnabled,
        content = ComposableSingletonsPostEditorContentKt.twitterIcon
      )
    }
  }
}

/**
 * Only the content color changes when disabled, to the secondary text color; the container stays
 * the primary surface color in both states so disabled buttons blend into the bar.
 */
@Composable
private fun iconButtonColors(
  contentColor: Color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
) =
  IconButtonColors(
    containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
    contentColor = contentColor,
    disabledContainerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
    disabledContentColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary,
  )

/**
 * Calendar button that also shows the scheduled time when one is set; the display format comes
 * from a string resource, so it can differ per locale.
 */
@Composable
private fun ScheduledDateTimeButton(
  scheduledDateTime: Instant?,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
) {
  val pattern = stringResource(SR.string.timeline_scheduleddatepattern)
  // The formatter is rebuilt only when the pattern string changes, and it formats in the device's
  // default time zone, so the same Instant can read differently on devices in different zones.
  val formatter = remember(pattern) {
    DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault())
  }
  // Disabled takes precedence: a scheduled but disabled button uses the secondary color, an
  // enabled scheduled one uses accent blue, and an enabled unscheduled one uses the primary color.
  val color = when {
    !enabled -> LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary
    scheduledDateTime != null -> LocalSemanticColors.current.textIconsColorAccentOnsurfaceAccentBlue
    else -> LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary
  }
  // The first padding insets the circular ripple from the 48dp bounds, and the horizontal padding
  // after clickable is inside the clickable area so the label is not flush with the ripple edge.
  Row(
    modifier = modifier
      .padding(2.dp)
      .clip(CircleShape)
      .clickable(enabled = enabled, onClick = onClick)
      .padding(start = 10.dp, end = 10.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      painter = painterResource(R.drawable.ic_material_calendar_clock),
      contentDescription = stringResource(SR.string.timeline_schedulesettings),
      modifier = Modifier.size(26.dp),
      tint = color,
    )
    // Without a scheduled time only the icon is drawn, so the button shrinks to the icon plus
    // padding.
    if (scheduledDateTime != null) {
      // The formatted date is inserted into a localized template string, and the text is limited
      // to one ellipsized line so it cannot push the Twitter button out of the row.
      Text(
        text = stringResource(
          SR.string.timeline_scheduleddateformat_create,
          formatter.format(scheduledDateTime)
        ),
        modifier = Modifier.padding(start = 4.dp),
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalFaniconTypography.current.body3Bold,
      )
    }
  }
}

/**
 * Renders the stateless overload directly, so events go to the default no-op callback and the
 * loading dialog is not drawn despite isProcessing being true.
 */
@Preview
@Composable
private fun PostEditorContentPreview() {
  // Remembered so the preview builds the model once instead of on every recomposition.
  val model = remember {
    PostEditorComponent.Model(
      topBarModel = TopBarModel(
        isSendAllowed = true,
        isReservedPost = false,
        unsentListEnabled = true,
        mode = PostEditorStore.Mode.COMPOSE,
      ),
      isProcessing = true,
      userName = "John Snow",
      attachmentModel = PostAttachmentModel.Images(
        imageUrls = listOf(
          "https://example.com/image1.jpg",
          "https://example.com/image1.jpg",
          "https://example.com/image1.jpg",
        )
      ),
    )
  }
  // FaniconTheme is needed because the screen reads LocalSemanticColors and LocalFaniconTypography
  // throughout.
  FaniconTheme {
    PostEditorScreen(model)
  }
}
