/*
 * Shows a modal bottom sheet for one media type (image, video or voice) where the user can capture
 * new media, pick existing media, or, in voice mode, see an embedded recorder in place of those
 * two buttons. The first overload binds a MediaSelectorComponent: it subscribes to the component's
 * model state and forwards every outcome (capture, pick, cancel, permission denial, opening the
 * recorder) to the component's handlers. It passes a VoiceRecordSlot as the recorder content. The
 * second overload is stateless and takes the model and callbacks directly. Inside it, the capture
 * and pick launchers are set up before the branch on showVoiceRecorder, so they are created
 * whichever view is shown.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.VoiceRecordSlot
import jp.co.dravenex.fanicon.util.android.util.MediaCapture
import jp.co.dravenex.fanicon.util.android.util.MediaPicker
import jp.co.dravenex.fanicon.util.android.util.PickMediaType

/**
 * Component-bound entry point. It adapts the component's state and handler methods to the
 * stateless overload below.
 */
@Composable
internal fun MediaSelectorBottomSheet(
    component: MediaSelectorComponent,
    sheetState: SheetState,
    modifier: Modifier = Modifier
) {
    // subscribeAsState turns the component's observable model into Compose state, so each new
    // model value recomposes the sheet with the current media type, count limit and recorder flag.
    val model by component.model.subscribeAsState()
    // Read into a local so the voiceRecordContent lambda captures the recorder component directly
    // rather than going through the selector component on each invocation.
    val voiceRecordComponent = component.voiceRecordComponent
    // Each handler is passed as a method reference, so the stateless overload never touches the
    // component itself.
    MediaSelectorBottomSheet(
        model = model,
        sheetState = sheetState,
        showVoiceRecorder = component::onShowVoiceRecorder,
        onDismiss = component::onCanceled,
        onMediaSelected = component::onMediaSelected,
        onMediaListSelected = component::onMediaListSelected,
        onPermissionDenied = component::onPermissionDenied,
        voiceRecordContent = {
            VoiceRecordSlot(
                voiceRecordComponent,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        },
        modifier = modifier
    )
}

/**
 * Stateless rendering of the sheet. The model decides which launchers, labels and icons are used
 * and whether the buttons or the recorder content appear.
 */
@Composable
internal fun MediaSelectorBottomSheet(
    model: MediaSelectorComponent.Model,
    sheetState: SheetState,
    showVoiceRecorder: () -> Unit,
    onDismiss: () -> Unit,
    onMediaSelected: (Uri) -> Unit,
    onMediaListSelected: (List<Uri>) -> Unit,
    onPermissionDenied: (List<MediaSelectorComponent.Permission>) -> Unit,
    voiceRecordContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // Swiping the sheet away or tapping outside it calls onDismiss. The capture and pick launchers
    // also call onDismiss when cancelled, so every kind of cancel reaches the same handler.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {

            // Picks the action for the capture button by media type. Image and video use camera
            // launchers, and a denied camera permission is reported as a one-element list holding
            // CAMERA.
            val onCapture: () -> Unit = when (model.mediaType) {
                MediaSelectorComponent.MediaType.IMAGE ->
                    MediaCapture.rememberCapturePicture(
                        onImageCaptured = onMediaSelected,
                        onCanceled = onDismiss,
                        onPermissionDenied = { onPermissionDenied(listOf(MediaSelectorComponent.Permission.CAMERA)) }
                    )

                MediaSelectorComponent.MediaType.VIDEO ->
                    MediaCapture.rememberCaptureVideo(
                        onVideoCaptured = onMediaSelected,
                        onCanceled = onDismiss,
                        onPermissionDenied = { onPermissionDenied(listOf(MediaSelectorComponent.Permission.CAMERA)) }
                    )

                // The outer braces are the when-branch block and the inner braces are its value, a
                // lambda. In voice mode, tapping capture therefore calls showVoiceRecorder instead
                // of launching a system capture.
                MediaSelectorComponent.MediaType.VOICE ->
                    { { showVoiceRecorder() } }

            }

            // Maps the selector's media type to the picker's type. Voice maps to AUDIO.
            val pickMediaType = when (model.mediaType) {
                MediaSelectorComponent.MediaType.IMAGE -> PickMediaType.IMAGE
                MediaSelectorComponent.MediaType.VIDEO -> PickMediaType.VIDEO
                MediaSelectorComponent.MediaType.VOICE -> PickMediaType.AUDIO
            }

            // A limit of exactly 1 uses the single picker, which delivers one Uri to
            // onMediaSelected. Any other value uses the multi picker, capped at maxMediaCount,
            // which delivers a list to onMediaListSelected. For example, maxMediaCount 4 allows up
            // to four items, returned as one list. Values of 0 or less also take the multi branch.
            val onPick = if (model.maxMediaCount == 1) {
                MediaPicker.rememberPickMedia(
                    type = pickMediaType,
                    onMediaSelected = onMediaSelected,
                    onCanceled = onDismiss
                )
            } else {
                MediaPicker.rememberPickMultipleMedia(
                    type = pickMediaType,
                    maxCount = model.maxMediaCount,
                    onMediaSelected = onMediaListSelected,
                    onCanceled = onDismiss
                )
            }

            // While the model's showVoiceRecorder flag is false, the capture and select buttons
            // are shown. Once it is true, the recorder content replaces both buttons.
            if (!model.showVoiceRecorder) {
                // Each label is used both as the visible row text and as the icon's content
                // description, so screen readers announce the same wording.
                val captureLabel = when (model.mediaType) {
                    MediaSelectorComponent.MediaType.IMAGE -> stringResource(R.string.common_takephoto)
                    MediaSelectorComponent.MediaType.VIDEO -> stringResource(R.string.common_recordvideo)
                    MediaSelectorComponent.MediaType.VOICE -> stringResource(R.string.common_recordvoice)
                }

                val selectLabel = when (model.mediaType) {
                    MediaSelectorComponent.MediaType.IMAGE -> stringResource(R.string.common_selectimage)
                    MediaSelectorComponent.MediaType.VIDEO -> stringResource(R.string.common_selectvideo)
                    MediaSelectorComponent.MediaType.VOICE -> stringResource(R.string.common_selectvoice)
                }

                // Capture Button
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .clickable(
                            role = Role.Button,
                            onClick = { onCapture() }
                        )
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Each button is a full-width row at least 48dp tall, holding a 24dp icon, an
                    // 8dp gap and single-line text.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = when (model.mediaType) {
                                // The capture icon matches the media type: a camera for images, a
                                // video camera for video and a microphone for voice.
                                MediaSelectorComponent.MediaType.IMAGE -> Icons.Filled.PhotoCamera
                                MediaSelectorComponent.MediaType.VIDEO -> Icons.Filled.Videocam
                                MediaSelectorComponent.MediaType.VOICE -> Icons.Filled.Mic
                            },
                            contentDescription = captureLabel,
                            modifier = Modifier.size(24.dp),
                            tint = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = captureLabel,
                            color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                            maxLines = 1,
                            style = LocalFaniconTypography.current.body1
                        )
                    }
                }

                // Select Button
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .clickable(onClick = { onPick() })
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = when (model.mediaType) {
                                // Icons.Default refers to the same filled icon set as Icons.Filled
                                // used for the capture row.
                                MediaSelectorComponent.MediaType.IMAGE -> Icons.Default.PhotoLibrary
                                MediaSelectorComponent.MediaType.VIDEO -> Icons.Default.VideoLibrary
                                MediaSelectorComponent.MediaType.VOICE -> Icons.Default.LibraryMusic
                            },
                            contentDescription = selectLabel,
                            modifier = Modifier.size(24.dp),
                            tint = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = selectLabel,
                            color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                            maxLines = 1,
                            style = LocalFaniconTypography.current.body1
                        )
                    }
                }
            } else {
                // Runs in the Column's scope, so the slot's content lays out as children of the
                // sheet's column in place of the two buttons.
                voiceRecordContent()
            }

        }
    }
}
