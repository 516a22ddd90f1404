/*
 * Shows a video attachment in the post editor as a cropped thumbnail filling its box, with a gray
 * fill while it loads or if it fails. A centred 60 dp play button sits on top and calls an
 * optional callback. A remove button can be placed at the top-end corner. The Box stacks its
 * children in the order they are declared, so both buttons are drawn over the image.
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
public fun PostVideoAttachment(
  video: PostAttachmentModel.Video,
  modifier: Modifier = Modifier,
  isRemoveButtonAvailable: Boolean = true,
  onPlayVideoClick: (() -> Unit)? = null,
  onRemoveVideoClick: (() -> Unit)? = null,
) {
  Box(
    contentAlignment = Alignment.TopStart,
    modifier = modifier.fillMaxSize(),
  ) {
    AsyncImage(
      model = video.thumbnailUrl,
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      placeholder = ColorPainter(Color.Gray),
      error = ColorPainter(Color.Gray),
      contentScale = ContentScale.Crop,
    )

    // A null onPlayVideoClick leaves the button visible but makes a tap do nothing.
    IconButton(
      modifier = Modifier
        .size(60.dp)
        .align(Alignment.Center),
      onClick = { onPlayVideoClick?.invoke() },
      content = ComposableSingletonsPostVideoAttachment.playCircleIcon,
    )

    // The remove button is added only while isRemoveButtonAvailable is true, which is the default.
    // onRemoveVideoClick is passed through unchanged, even when it is null.
    if (isRemoveButtonAvailable) {
      PostAttachmentRemoveButton(
        modifier = Modifier.align(Alignment.TopEnd),
        onRemoveClick = onRemoveVideoClick,
      )
    }
  }
}

@Preview(showBackground = true)
@Composable
private fun PostVideoAttachmentPreview() {
  FaniconTheme {
    // Every optional argument keeps its default, so this preview includes the top-end remove
    // button.
    PostVideoAttachment(
      video = PostAttachmentModel.Video(
        thumbnailUrl = "https://example.com/video/thumbnail.jpg",
      ),
    )
  }
}
