/*
 * Holds a 60 dp white play-circle icon from the Material icon set and a full-width PostAttachment
 * preview built from a Video model that has only a thumbnail URL.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsPostVideoAttachment {
    val playCircleIcon: @Composable () -> Unit =
        @Composable {
            // The icon is decorative, with a null description, and uses the same 60 dp size and
            // White tint as the live attachment's edit icon.
            Icon(
                imageVector = Icons.Filled.PlayCircle,
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                tint = Color.White,
            )
        }

    val videoAttachmentPreview: @Composable () -> Unit =
        @Composable {
            PostAttachment(
                attachment =
                    PostAttachmentModel.Video(
                        thumbnailUrl = "https://example.com/thumbnail.jpg",
                    ),
                modifier = Modifier.fillMaxWidth(),
            )
        }
}
