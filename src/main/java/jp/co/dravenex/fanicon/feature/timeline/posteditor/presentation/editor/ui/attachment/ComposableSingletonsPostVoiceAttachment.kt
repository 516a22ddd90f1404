/*
 * Provides a 32 dp close icon and an interactive preview of the voice attachment. The preview
 * keeps a Boolean in remembered state and passes it to the Voice model as isPlaying.
 * onPlayVoiceClick flips that Boolean, so each click recomposes PostAttachment with the opposite
 * playing flag. This lets the playing and stopped looks be checked without real audio.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsPostVoiceAttachment {
    /**
     * The tint is read from LocalSemanticColors at composition time, so the icon follows the
     * current theme.
     */
    val closeIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
            )
        }

    val voiceAttachmentPreview: @Composable () -> Unit =
        @Composable {
            // The full-width Box paints the primary surface colour behind the attachment.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary),
            ) {
                // remember keeps the flag across recompositions of this Box; without it, every
                // recomposition would reset the flag to false. The flag starts as false, so the
                // preview first shows the not-playing state.
                var state by remember { mutableStateOf(false) }
                // A click writes state, which triggers recomposition, and a new Voice model is
                // built with the flipped isPlaying. The duration stays fixed, so isPlaying is the
                // only field that changes between clicks.
                PostAttachment(
                    attachment =
                        PostAttachmentModel.Voice(
                            durationSec = 100012,
                            isPlaying = state,
                        ),
                    modifier = Modifier.fillMaxWidth(),
                    onPlayVoiceClick = {
                        state = !state
                    },
                )
            }
        }
}
