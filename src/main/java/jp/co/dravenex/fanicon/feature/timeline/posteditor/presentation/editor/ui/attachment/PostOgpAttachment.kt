/*
 * Renders a link-preview card for a post attachment: a bordered box with a 16:9 cropped image over
 * a title and host line, plus an optional remove button in the top-right corner. The image is
 * loaded from ogp.imgUrl through Coil and shows a gray fill while loading or when loading fails.
 * The caller's arguments decide whether the card is clickable and whether the remove button
 * appears, and a preview renders the card inside the app theme.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography

/**
 * Only onOgpClick decides clickability; onRemoveOgpClick goes to the remove button as given, so it
 * may be null even while the button is shown.
 */
@Composable
fun PostOgpAttachment(
    ogp: PostAttachmentModel.Ogp,
    modifier: Modifier = Modifier,
    isRemoveButtonAvailable: Boolean = true,
    onOgpClick: (() -> Unit)? = null,
    onRemoveOgpClick: (() -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = LocalSemanticColors.current.borderColorDefaultBoder,
                shape = RoundedCornerShape(8.dp),
            )
            .let {
                // The clickable modifier is added only when a handler exists, so a card with no
                // handler gets no click ripple or click semantics.
                if (onOgpClick != null) {
                    it.clickable {
                        onOgpClick.invoke()
                    }
                } else {
                    it
                }
            },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // With contentDescription null, accessibility services skip the image, and the crop
            // fills the full-width 16:9 area even if the source has another ratio.
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
                model = ogp.imgUrl,
                contentDescription = null,
                placeholder = ColorPainter(Color.Gray),
                error = ColorPainter(Color.Gray),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary),
            ) {
                // The title stops at two lines with an ellipsis, but the host text below has no
                // line limit and can wrap.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 8.dp),
                    color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalFaniconTypography.current.body1,
                    text = ogp.title.orEmpty(),
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    color = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary,
                    style = LocalFaniconTypography.current.body3,
                    text = ogp.host.orEmpty(),
                )
            }
        }
        // Because this comes after the Column inside the Box, the button is drawn over the image
        // at the top-right corner.
        if (isRemoveButtonAvailable) {
            PostAttachmentRemoveButton(
                modifier = Modifier
                    .align(Alignment.TopEnd),
                onRemoveClick = onRemoveOgpClick,
            )
        }
    }
}

@Composable
@Preview
private fun PostOgpAttachmentPreview() {
    FaniconTheme {
        // No host is passed and the other arguments keep their defaults, so the preview shows an
        // empty host line, no click handling and a remove button with a null callback.
        PostOgpAttachment(
            ogp = PostAttachmentModel.Ogp(
                imgUrl = "https://images.example/banner.png",
                title = "Page Title",
                url = "https://news.example",
            ),
        )
    }
}
