/*
 * Compose UI for recording a short voice clip, driven by a Decompose component. The public
 * overload subscribes to the component's model and checks or requests the microphone permission.
 * It also turns every tap into an event sent to the component. The internal overload only draws a
 * given model and reports taps through callbacks. Data flows one way: the model renders the UI,
 * taps dispatch events, and the component's new model triggers recomposition.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconButtonDefaults
import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconPrimaryButton
import jp.co.dravenex.fanicon.core.designsystem.component.button.FaniconTertiaryButton
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R

@Composable
fun VoiceRecordSlot(
    component: VoiceRecordComponent,
    modifier: Modifier = Modifier,
) {
    // subscribeAsState turns the component's model into Compose state, so every new model the
    // component publishes recomposes this slot.
    val state = component.model.subscribeAsState()
    val context = LocalContext.current
    // The system dialog returns a boolean, and it is forwarded as-is, so a denial is also reported
    // to the component as PermissionGranted(false).
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
        ) {
            component.dispatch(VoiceRecordComponent.Event.PermissionGranted(it))
        }

    // Keyed on the permission flag, this runs on first composition and again only when the flag
    // changes. A denial that leaves the flag false therefore does not reopen the dialog in a loop.
    LaunchedEffect(state.value.isPermissionAccepted) {
        if (!state.value.isPermissionAccepted) {
            val isGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
            // If the OS already holds the permission, the component is told directly and no dialog
            // is shown.
            if (isGranted == PackageManager.PERMISSION_GRANTED) {
                component.dispatch(VoiceRecordComponent.Event.PermissionGranted(true))
            } else {
                launcher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    VoiceRecordSlot(
        model = state.value,
        modifier = modifier,
        onStartRecording = { component.dispatch(VoiceRecordComponent.Event.OnStartRecording) },
        onStopRecording = { component.dispatch(VoiceRecordComponent.Event.OnStopRecording) },
        onPlayAudio = { component.dispatch(VoiceRecordComponent.Event.OnStartPlaying) },
        onStopAudio = { component.dispatch(VoiceRecordComponent.Event.OnStopPlaying) },
        onReset = { component.dispatch(VoiceRecordComponent.Event.OnReset) },
        onConfirm = { component.dispatch(VoiceRecordComponent.Event.OnConfirm) },
        onClose = { component.dispatch(VoiceRecordComponent.Event.OnClose) },
    )
}

/**
 * Stateless renderer with no-op default callbacks, so it can be drawn from a bare model without a
 * component.
 */
@Composable
internal fun VoiceRecordSlot(
    model: VoiceRecordComponent.Model,
    modifier: Modifier = Modifier,
    onStartRecording: () -> Unit = {},
    onStopRecording: () -> Unit = {},
    onPlayAudio: () -> Unit = {},
    onStopAudio: () -> Unit = {},
    onReset: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    Column(
        modifier =
            modifier.background(
                LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Full-width box pinned to the end, which places the close button in the top-right corner.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            FaniconTertiaryButton(
                text = stringResource(id = R.string.common_close),
                onClick = onClose,
                colors =
                    FaniconButtonDefaults.buttonColors(
                        contentColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                    ),
                contentPadding = PaddingValues(0.dp),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Duration text takes precedence over permission text. For example, a recording at
        // durationSec 12 shows the seconds string filled with 12, whatever the permission flag.
        Text(
            text =
                if (model.isRecording || model.output != null) {
                    // Recording or saved.
                    stringResource(id = R.string.common_seconds, model.durationSec)
                } else if (model.isPermissionAccepted) {
                    // Ready to record.
                    stringResource(id = R.string.common_recordvoiceready)
                } else {
                    // Permission is required to record.
                    stringResource(id = R.string.permission_required)
                },
            color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
            style = LocalFaniconTypography.current.body1,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.size(80.dp),
        ) {
            // The ring fills at a rate of one thirtieth per second. At 15 seconds progress is 15 /
            // 30 = 0.5, a half ring, and it is full at 30 seconds.
            if (model.isRecording || model.output != null) {
                // Recording or saved.
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxSize(),
                    color = LocalSemanticColors.current.accentColorAccentBlueAccentBlue,
                    trackColor = LocalSemanticColors.current.surfaceColorDefaultSurfaceSecondary,
                    progress = { model.durationSec / 30F },
                )
            } else {
                // Not recording yet; disabled look without permission.
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .clip(CircleShape)
                            .background(
                                color =
                                    if (model.isPermissionAccepted) {
                                        // A filled blue disc signals that recording can start.
                                        LocalSemanticColors.current.accentColorAccentBlueAccentBlue
                                    } else {
                                        // A grey disc mirrors the disabled icon button below when
                                        // permission is missing.
                                        LocalSemanticColors.current.surfaceColorDisabledSurfaceDisabled
                                    },
                            ),
                )
            }
            // The branches are checked in order and the first match wins, so isRecording and
            // isPlaying only decide once output is non-null. Example: output present, not
            // recording, isPlaying true gives onStopAudio; output present and idle gives
            // onPlayAudio.
            val action =
                when {
                    model.output == null -> {
                        onStartRecording
                    }

                    model.isRecording -> {
                        onStopRecording
                    }

                    model.isPlaying -> {
                        onStopAudio
                    }
                    else -> {
                        onPlayAudio
                    }
                }
            // The icon follows the same branch order as the action, so each icon matches what a
            // tap will do. Both stop cases show Pause.
            val imageVector =
                when {
                    model.output == null -> {
                        Icons.Filled.Mic
                    }
                    model.isRecording -> {
                        Icons.Filled.Pause
                    }
                    model.isPlaying -> {
                        Icons.Filled.Pause
                    }
                    else -> {
                        Icons.Filled.PlayArrow
                    }
                }
            // White contrasts with the filled disc drawn when output is null; otherwise the icon
            // sits over the ring on the surface colour.
            val color =
                if (model.output == null) {
                    LocalSemanticColors.current.staticColorStaticWhite
                } else {
                    LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary
                }
            // Without permission the button is disabled, so none of the four actions can fire
            // whatever the model holds.
            IconButton(
                onClick = action,
                enabled = model.isPermissionAccepted,
            ) {
                // The null content description means the icon carries no spoken label for
                // accessibility.
                Icon(imageVector = imageVector, null, Modifier.size(28.dp), color)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        // Both buttons share one full-width box: reset keeps the default start alignment, and OK
        // overrides it to sit at the end.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Reset is never disabled here; whether it has an effect in a given state is left to
            // the component.
            FaniconTertiaryButton(
                onClick = onReset,
                text = stringResource(id = R.string.common_reset),
                colors = FaniconButtonDefaults.tertiaryButtonPrimaryColors(),
                contentPadding = PaddingValues(0.dp),
            )
            // OK is enabled only when a clip exists and recording has ended.
            FaniconPrimaryButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(id = R.string.common_ok),
                enabled = model.output != null && !model.isRecording,
                onClick = onConfirm,
                contentPadding = PaddingValues(horizontal = 30.dp),
            )
        }
    }
}

@Preview
@Composable
fun VoiceRecordContentPreview() {
    // The theme wraps no content, so the preview renders nothing from this slot.
    FaniconTheme {
    }
}
