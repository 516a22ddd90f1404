/*
 * Shows a YouTube attachment as a bordered card with three parts: a thumbnail, the video title
 * with a YouTube label, and an optional remove button on the right. The thumbnail URL is kept in
 * remembered state, so a failed load can switch it to the model's alternative URL. Taps on the
 * card and on the remove button reach the caller only through its optional callbacks.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.coreres.R as CoreResR
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography

/**
 * Both callbacks are optional. A null click handler makes the card inert, and a null remove
 * handler still leaves a visible button that does nothing.
 */
@Composable
fun PostYoutubeAttachment(
    youtube: PostAttachmentModel.Youtube,
    modifier: Modifier = Modifier,
    isRemoveButtonAvailable: Boolean = true,
    onYoutubeClick: (() -> Unit)? = null,
    onRemoveYoutubeClick: (() -> Unit)? = null
) {
    val semanticColors = LocalSemanticColors.current
    // With no click handler, no clickable modifier is added at all, so the card shows no ripple
    // and exposes no click semantics.
    val clickModifier = if (onYoutubeClick != null) {
        Modifier.clickable { onYoutubeClick() }
    } else {
        Modifier
    }
    // The clickable sits after the border and background and before the padding. That makes the
    // whole card, including its 7dp inner margin, the touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = semanticColors.borderColorDefaultBoder,
                shape = RoundedCornerShape(8.dp)
            )
            .background(color = semanticColors.surfaceColorDefaultSurfacePrimary)
            .then(clickModifier)
            .padding(7.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The state is keyed on the model. A different attachment resets the URL to its primary
        // thumbnail instead of keeping a fallback URL left over from the previous item.
        var imageUrl by remember(youtube) { mutableStateOf(youtube.imgUrl) }
        // At 100dp wide with a 16:9 ratio, the thumbnail is about 56.25dp tall and is centred
        // vertically, even though the row aligns its children to the top. If the alternative URL
        // also fails, the error listener assigns the same value again, so the state does not
        // change and the gray error painter remains.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(imageUrl)
                .crossfade(true)
                .listener(
                    // Fall back to the alternative thumbnail when the primary one fails to load
                    onError = { _, _ ->
                        imageUrl = youtube.alternativeImageUrl
                    }
                ).build(),
            contentDescription = null,
            modifier = Modifier
                .width(100.dp)
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(8.dp))
                .align(Alignment.CenterVertically),
            placeholder = ColorPainter(Color.Gray),
            error = ColorPainter(Color.Gray),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The weight gives the text column whatever width is left after the thumbnail, the spacer
        // and the remove button when it is shown. Long titles therefore wrap inside that space.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is capped at three lines and then ends with an ellipsis, which keeps the
            // card's height bounded.
            Text(
                text = youtube.title,
                modifier = Modifier.fillMaxWidth(),
                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = LocalFaniconTypography.current.body1
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An unspecified tint keeps the logo's own colours instead of recolouring it with
                // the content colour.
                Icon(
                    imageVector = ImageVector.vectorResource(id = DesignSystemR.drawable.ic_items_brand_logo_youtube),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = CoreResR.string.youtube),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalFaniconTypography.current.body3
                )
            }
        }
        // When this flag is false, the button is left out of the layout entirely, and the text
        // column expands into its space.
        if (isRemoveButtonAvailable) {
            IconButton(onClick = { onRemoveYoutubeClick?.invoke() }) {
                Icon(
                    Icons.Default.Cancel,
                    contentDescription = null,
                )
            }
        }
    }
}

@Preview(name = "Post Youtube Attachment")
@Composable
private fun PostYoutubeAttachmentPreview() = FaniconTheme {
    // The preview passes only the model, so the remove button is shown, using its default, and
    // neither tap does anything.
    PostYoutubeAttachment(
        youtube = PostAttachmentModel.Youtube(
            videoId = "dQw4w9WgXcQ",
            imgUrl = "https://img.youtube.com/vi/dQw4w9WgXcQ/maxresdefault.jpg",
            title = "Rick Astley - Never Gonna Give You Up (Official Music Video)"
        )
    )
}
