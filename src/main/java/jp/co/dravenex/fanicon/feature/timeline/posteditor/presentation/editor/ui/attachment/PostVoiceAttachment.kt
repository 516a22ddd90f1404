/*
 * Shows one voice attachment in the post editor as a bordered row with a play/pause button, the
 * clip length and an optional remove button. The row holds no playback state of its own: it reads
 * `voice.isPlaying` to choose the icon and which callback a tap fires, so the caller must flip
 * that flag for the UI to change. A lifecycle observer calls the stop callback whenever the
 * lifecycle owner stops. A preview at the end renders a set of sample durations.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HighlightOff
import androidx.compose.material.icons.filled.PauseCircle
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.util.jvm.util.TimeUtil

/**
 * Every callback is nullable and defaults to null, so a tap whose callback is missing does
 * nothing.
 */
@Composable
internal fun PostVoiceAttachment(
    voice: PostAttachmentModel.Voice,
    modifier: Modifier = Modifier,
    isRemoveButtonAvailable: Boolean = true,
    onPlayVoiceClick: (() -> Unit)? = null,
    onStopVoiceClick: (() -> Unit)? = null,
    onRemoveVoiceClick: (() -> Unit)? = null,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Wrapping the stop callback lets the observer, registered once per lifecycle owner, always
    // call the newest lambda without being re-registered on each recomposition.
    val currentOnStopVoiceClick by rememberUpdatedState(onStopVoiceClick)
    // Stops playback when the lifecycle owner goes to the stopped state.
    DisposableEffect(lifecycleOwner) {
        val observer = object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                currentOnStopVoiceClick?.invoke()
            }
        }
        // The effect is keyed on `lifecycleOwner`, so a new owner disposes the old registration
        // before observing the new lifecycle.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer on dispose stops a composable that has left the screen from still
        // firing the stop callback.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = LocalSemanticColors.current.borderColorDefaultBoder,
                RoundedCornerShape(8.dp),
            )
            .padding(11.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Keying on `voice` rebuilds the lambda when `isPlaying` changes. For example, with
        // `isPlaying = true` a tap calls the stop callback, and with false it calls the play
        // callback.
        val playOrStopAction: () -> Unit = remember(voice, onStopVoiceClick, onPlayVoiceClick) {
            { if (voice.isPlaying) onStopVoiceClick?.invoke() else onPlayVoiceClick?.invoke() }
        }

        IconButton(onClick = playOrStopAction) {
            Icon(
                imageVector = if (voice.isPlaying) Icons.Filled.PauseCircle else Icons.Filled.PlayCircle,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = LocalSemanticColors.current.accentColorAccentBlueAccentBlue,
            )
        }

        // `weight(1f)` gives the text all width left between the two buttons, so the remove button
        // stays at the row's end and long text is cut with an ellipsis.
        Text(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .weight(1f),
            text = TimeUtil.convertDurationToString(voice.durationSec * 1000L),
            color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
            style = LocalFaniconTypography.current.title3Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // When false, the remove button is not composed at all, so `onRemoveVoiceClick` can never
        // be called from here.
        if (isRemoveButtonAvailable) {
            // Keyed only on the remove callback, the wrapper lambda stays the same object across
            // recompositions until that callback changes.
            val removeAction: () -> Unit = remember(onRemoveVoiceClick) { { onRemoveVoiceClick?.invoke() } }

            IconButton(onClick = removeAction) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    imageVector = Icons.Filled.HighlightOff,
                    contentDescription = null,
                    tint = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                )
            }
        }
    }
}

/**
 * Passes no callbacks, so the buttons in this preview do nothing on tap, and the remove button
 * shows through its default of true.
 */
@Composable
private fun PostVoiceAttachmentPreview() {
    FaniconTheme {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The durations sit on both sides of the minute and hour boundaries (59/60, 3599/3600)
            // and alternate `isPlaying`, so both icons appear.
            val dummyVoices = remember {
                listOf(
                    PostAttachmentModel.Voice(
                        durationSec = 0,
                        isPlaying = false,
                    ),
                    PostAttachmentModel.Voice(
                        durationSec = 1,
                        isPlaying = true,
                    ),
                    PostAttachmentModel.Voice(
                        durationSec = 59,
                        isPlaying = false,
                    ),
                    PostAttachmentModel.Voice(
                        durationSec = 60,
                        isPlaying = true,
                    ),
                    PostAttachmentModel.Voice(
                        durationSec = 90,
                        isPlaying = false,
                    ),
                    PostAttachmentModel.Voice(
                        durationSec = 3599,
                        isPlaying = true,
                    ),
                    PostAttachmentModel.Voice(
                        durationSec = 3600,
                        isPlaying = false,
                    ),
                )
            }

            // Each sample gets its own row, spaced 16dp apart by the enclosing Column.
            dummyVoices.fastForEach {
                PostVoiceAttachment(
                    voice = it,
                )
            }
        }
    }
}
