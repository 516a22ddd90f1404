/*
 * Shows a live attachment in the post editor as a thumbnail that fills its box and is cropped to
 * fit, with a 60 dp icon button centred on top. Tapping the button calls the optional
 * thumbnail-edit callback. A gray fill stands in while the image loads or if it fails.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme

@Composable
public fun PostLiveAttachment(
  live: PostAttachmentModel.Live,
  modifier: Modifier = Modifier,
  onEditThumbnailClick: (() -> Unit)? = null,
) {
  Box(
    contentAlignment = Alignment.TopStart,
    modifier = modifier.fillMaxSize(),
  ) {
    AsyncImage(
      model = live.thumbnailUrl,
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      placeholder = ColorPainter(Color.Gray),
      error = ColorPainter(Color.Gray),
      contentScale = ContentScale.Crop,
    )

    // This button is declared after the image, so it is drawn over it, and align(Center) overrides
    // the Box's TopStart default. When onEditThumbnailClick is null, the button still appears and
    // takes taps but does nothing.
    IconButton(
      modifier = Modifier
        .size(60.dp)
        .align(Alignment.Center),
      onClick = { onEditThumbnailClick?.invoke() },
      content = ComposableSingletonsPostLiveAttachment.editCircleIcon,
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun PostLiveAttachmentPreview() {
  FaniconTheme {
    // Only the thumbnail URL is given, so the preview uses the default modifier and has no
    // callback.
    PostLiveAttachment(
      live = PostAttachmentModel.Live(
        thumbnailUrl = "https://example.com/live/thumbnail.jpg",
      ),
    )
  }
}
