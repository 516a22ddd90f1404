/*
 * Shows one post attachment by checking which kind it is and handing it to that kind's composable,
 * with 8dp rounded corners and full width. Images, video and live use a 16:9 frame, while voice,
 * OGP and YouTube take the height of their content. Each callback is optional and goes only to the
 * kind that uses it. One flag sets whether the remove button shows for every kind except live,
 * which gets a thumbnail edit callback instead.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import kotlinx.collections.immutable.toImmutableList

/**
 * The image callbacks take an Int that the images composable supplies. The other callbacks take no
 * arguments. All default to null, and the child composable decides what a null callback means.
 */
@Composable
fun PostAttachment(
  attachment: PostAttachmentModel,
  modifier: Modifier = Modifier,
  isRemoveMediaButtonAvailable: Boolean = true,
  onImageClick: ((Int) -> Unit)? = null,
  onRemoveImageClick: ((Int) -> Unit)? = null,
  onPlayVideoClick: (() -> Unit)? = null,
  onRemoveVideoClick: (() -> Unit)? = null,
  onPlayVoiceClick: (() -> Unit)? = null,
  onStopVoiceClick: (() -> Unit)? = null,
  onRemoveVoiceClick: (() -> Unit)? = null,
  onOgpClick: (() -> Unit)? = null,
  onRemoveOgpClick: (() -> Unit)? = null,
  onYoutubeClick: (() -> Unit)? = null,
  onRemoveYoutubeClick: (() -> Unit)? = null,
  onEditLiveThumbnailClick: (() -> Unit)? = null,
) {
  // The caller's modifier sizes only this box. Each child gets a new Modifier chain, so it sets
  // its own shape and size. Example: at 360dp wide, a 16:9 child is 202.5dp tall.
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // Each branch passes only the callbacks its composable accepts. Live gets no remove flag, so
    // isRemoveMediaButtonAvailable does not affect it.
    when (attachment) {
      is PostAttachmentModel.Images -> PostImagesAttachment(
        images = attachment,
        modifier = Modifier
          .clip(RoundedCornerShape(8.dp))
          .fillMaxWidth()
          .aspectRatio(16f / 9f),
        isRemoveButtonAvailable = isRemoveMediaButtonAvailable,
        onImageClick = onImageClick,
        onRemoveImageClick = onRemoveImageClick,
      )

      is PostAttachmentModel.Video -> PostVideoAttachment(
        video = attachment,
        modifier = Modifier
          .clip(RoundedCornerShape(8.dp))
          .fillMaxWidth()
          .aspectRatio(16f / 9f),
        isRemoveButtonAvailable = isRemoveMediaButtonAvailable,
        onPlayVideoClick = onPlayVideoClick,
        onRemoveVideoClick = onRemoveVideoClick,
      )

      is PostAttachmentModel.Voice -> PostVoiceAttachment(
        voice = attachment,
        modifier = Modifier
          .clip(RoundedCornerShape(8.dp))
          .fillMaxWidth()
          .wrapContentHeight(),
        isRemoveButtonAvailable = isRemoveMediaButtonAvailable,
        onPlayVoiceClick = onPlayVoiceClick,
        onStopVoiceClick = onStopVoiceClick,
        onRemoveVoiceClick = onRemoveVoiceClick,
      )

      is PostAttachmentModel.Ogp -> PostOgpAttachment(
        ogp = attachment,
        modifier = Modifier
          .clip(RoundedCornerShape(8.dp))
          .fillMaxWidth()
          .wrapContentHeight(),
        isRemoveButtonAvailable = isRemoveMediaButtonAvailable,
        onOgpClick = onOgpClick,
        onRemoveOgpClick = onRemoveOgpClick,
      )

      is PostAttachmentModel.Youtube -> PostYoutubeAttachment(
        youtube = attachment,
        modifier = Modifier
          .clip(RoundedCornerShape(8.dp))
          .fillMaxWidth()
          .wrapContentHeight(),
        isRemoveButtonAvailable = isRemoveMediaButtonAvailable,
        onYoutubeClick = onYoutubeClick,
        onRemoveYoutubeClick = onRemoveYoutubeClick,
      )

      is PostAttachmentModel.Live -> PostLiveAttachment(
        live = attachment,
        modifier = Modifier
          .clip(RoundedCornerShape(8.dp))
          .fillMaxWidth()
          .aspectRatio(16f / 9f),
        onEditThumbnailClick = onEditLiveThumbnailClick,
      )
    }
  }
}

/**
 * Preview for the design tool.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun PostAttachmentPreview() {
  FaniconTheme {
    // Only the attachment is given, so every callback is null and the remove flag keeps its
    // default of true.
    PostAttachment(
      attachment = PostAttachmentModel.Images(
        imageUrls = listOf(
          "https://cdn.example/posts/sample-image",
        ).toImmutableList(),
      ),
    )
  }
}
