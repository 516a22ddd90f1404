/*
 * Holds two composable lambdas for the live attachment. One is a 60 dp white edit-circle icon
 * taken from the design system's drawables. The other is a full-width PostAttachment built from a
 * Live model that has only a thumbnail URL.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsPostLiveAttachment {
    val editCircleIcon: @Composable () -> Unit =
        @Composable {
            // A null contentDescription makes the icon decorative for accessibility services, and
            // the White tint replaces the drawable's own colours.
            Icon(
                painter = painterResource(R.drawable.ic_old_edit_circle),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                tint = Color.White,
            )
        }

    val liveAttachmentPreview: @Composable () -> Unit =
        @Composable {
            PostAttachment(
                attachment =
                    PostAttachmentModel.Live(
                        thumbnailUrl = "https://example.com/thumbnail.jpg",
                    ),
                modifier = Modifier.fillMaxWidth(),
            )
        }
}
