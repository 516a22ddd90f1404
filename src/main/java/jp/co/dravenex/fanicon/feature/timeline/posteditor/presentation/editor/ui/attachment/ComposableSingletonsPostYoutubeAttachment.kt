/*
 * Holds a close icon identical to the one in the voice attachment's singletons and a preview that
 * stacks three Youtube attachments. All three use the same videoId and differ only in title
 * length, from the longest to the shortest, so their layouts can be compared side by side. The
 * preview uses a plain Column, so all three entries are composed at once rather than lazily. Only
 * the last entry passes an extra positional argument.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsPostYoutubeAttachment {
    /**
     * This is 32 dp and decorative, and its tint is read from LocalSemanticColors when it is
     * composed, so it follows the current theme.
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

    val youtubeAttachmentsPreview: @Composable () -> Unit =
        @Composable {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth(),
            ) {
                PostAttachment(
                    attachment =
                        PostAttachmentModel.Youtube(
                            videoId = "videoId",
                            title = "How is it possible to see the same moon from different places?",
                        ),
                    modifier = Modifier.fillMaxWidth(),
                )
                // 8 dp spacers separate the entries, because the Column itself sets no
                // arrangement.
                Spacer(modifier = Modifier.height(8.dp))
                PostAttachment(
                    attachment =
                        PostAttachmentModel.Youtube(
                            videoId = "videoId",
                            title = "Jojo's Bizarre Adventure",
                        ),
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // A positional false after the named modifier compiles only when modifier is also
                // in its own position, so false fills PostAttachment's third parameter. This is
                // the only difference from the two calls above besides the title.
                PostAttachment(
                    attachment =
                        PostAttachmentModel.Youtube(
                            videoId = "videoId",
                            title = "Winter",
                        ),
                    modifier = Modifier.fillMaxWidth(),
                    false,
                )
            }
        }
}
