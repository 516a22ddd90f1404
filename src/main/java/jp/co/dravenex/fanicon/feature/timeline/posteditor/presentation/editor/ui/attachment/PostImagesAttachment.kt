/*
 * Shows the image URLs of a post attachment as a grid of up to four cropped images.
 * PostImagesAttachment picks a layout from the number of URLs and gives each cell its own index.
 * It also turns the index-taking callbacks into no-argument lambdas for the private PostImage
 * composable. PostImage draws a single image, with an optional click handler and an optional
 * remove button in the top-end corner. The preview renders the attachment once for each count from
 * one to six.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors

/**
 * Both callbacks receive the cell's position in the list. Because take keeps the leading URLs,
 * that position is also the index in images.imageUrls. A null callback stays null all the way
 * down, so that cell gets no click handling on the image.
 */
@Composable
fun PostImagesAttachment(
    images: PostAttachmentModel.Images,
    modifier: Modifier = Modifier,
    isRemoveButtonAvailable: Boolean = true,
    onImageClick: ((Int) -> Unit)? = null,
    onRemoveImageClick: ((Int) -> Unit)? = null,
) {
    // At most four images are laid out; any others are ignored
    val imageUrls = images.imageUrls.take(4)
    // The when has no else branch, so an empty list draws nothing. For example, six URLs become
    // four after take(4) and fall into the 2x2 branch.
    when (imageUrls.size) {
        // Inside let, it is the caller's callback. The inner lambda fixes the index at 0, so
        // PostImage only ever sees a no-argument function or null.
        1 -> PostImage(
            imageUrl = imageUrls[0],
            modifier = modifier.fillMaxSize(),
            isRemoveButtonAvailable = isRemoveButtonAvailable,
            onImageClick = onImageClick?.let { { it(0) } },
            onRemoveImageClick = onRemoveImageClick?.let { { it(0) } }
        )

        // Both cells have weight 1, so they split the width left after the 0.5dp spacer. On a
        // 200dp-wide area, each image is 99.75dp wide and has the full height.
        2 -> Row(
            modifier = modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PostImage(
                imageUrl = imageUrls[0],
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                isRemoveButtonAvailable = isRemoveButtonAvailable,
                onImageClick = onImageClick?.let { { it(0) } },
                onRemoveImageClick = onRemoveImageClick?.let { { it(0) } }
            )
            // This thin spacer is the only visible gap between cells; the background behind the
            // attachment shows through it.
            Spacer(modifier = Modifier.width(0.5.dp))
            PostImage(
                imageUrl = imageUrls[1],
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                isRemoveButtonAvailable = isRemoveButtonAvailable,
                onImageClick = onImageClick?.let { { it(1) } },
                onRemoveImageClick = onRemoveImageClick?.let { { it(1) } }
            )
        }

        // The first image takes the left half at full height, and the other two are stacked in the
        // right half.
        3 -> Row(
            modifier = modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PostImage(
                imageUrl = imageUrls[0],
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                isRemoveButtonAvailable = isRemoveButtonAvailable,
                onImageClick = onImageClick?.let { { it(0) } },
                onRemoveImageClick = onRemoveImageClick?.let { { it(0) } }
            )
            Spacer(modifier = Modifier.width(0.5.dp))
            // The column's weight matches the left image's, so the two halves stay equal. Its
            // children then share the column's height equally, less the 0.5dp spacer.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Here weight applies along the column's vertical axis, so fillMaxWidth is what
                // stretches the image across the right half.
                PostImage(
                    imageUrl = imageUrls[1],
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    isRemoveButtonAvailable = isRemoveButtonAvailable,
                    onImageClick = onImageClick?.let { { it(1) } },
                    onRemoveImageClick = onRemoveImageClick?.let { { it(1) } }
                )
                Spacer(modifier = Modifier.height(0.5.dp))
                PostImage(
                    imageUrl = imageUrls[2],
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    isRemoveButtonAvailable = isRemoveButtonAvailable,
                    onImageClick = onImageClick?.let { { it(2) } },
                    onRemoveImageClick = onRemoveImageClick?.let { { it(2) } }
                )
            }
        }

        // Two rows of weight 1 split the height in half around a 0.5dp spacer. Each row then
        // splits its width between two images, which gives a 2x2 grid in index order 0, 1 on top
        // and 2, 3 below.
        4 -> Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PostImage(
                    imageUrl = imageUrls[0],
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    isRemoveButtonAvailable = isRemoveButtonAvailable,
                    onImageClick = onImageClick?.let { { it(0) } },
                    onRemoveImageClick = onRemoveImageClick?.let { { it(0) } }
                )
                Spacer(modifier = Modifier.width(0.5.dp))
                PostImage(
                    imageUrl = imageUrls[1],
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    isRemoveButtonAvailable = isRemoveButtonAvailable,
                    onImageClick = onImageClick?.let { { it(1) } },
                    onRemoveImageClick = onRemoveImageClick?.let { { it(1) } }
                )
            }
            Spacer(modifier = Modifier.height(0.5.dp))
            // The bottom row mirrors the top row, so all four cells end up the same size.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PostImage(
                    imageUrl = imageUrls[2],
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    isRemoveButtonAvailable = isRemoveButtonAvailable,
                    onImageClick = onImageClick?.let { { it(2) } },
                    onRemoveImageClick = onRemoveImageClick?.let { { it(2) } }
                )
                Spacer(modifier = Modifier.width(0.5.dp))
                PostImage(
                    imageUrl = imageUrls[3],
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    isRemoveButtonAvailable = isRemoveButtonAvailable,
                    onImageClick = onImageClick?.let { { it(3) } },
                    onRemoveImageClick = onRemoveImageClick?.let { { it(3) } }
                )
            }
        }
    }
}

/**
 * The caller's modifier sets the cell's size. The Box stacks the remove button over the image.
 */
@Composable
private fun PostImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    isRemoveButtonAvailable: Boolean = true,
    onImageClick: (() -> Unit)? = null,
    onRemoveImageClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier
    ) {
        // The click modifier is only chained when a callback exists, so cells without one get no
        // click behaviour. The same gray painter appears while loading and if loading fails. Crop
        // fills the cell without distortion and cuts off whatever overflows.
        AsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    if (onImageClick != null) Modifier.clickable { onImageClick() } else Modifier
                ),
            model = imageUrl,
            contentDescription = null,
            placeholder = ColorPainter(Color.Gray),
            error = ColorPainter(Color.Gray),
            contentScale = ContentScale.Crop
        )
        // Only this flag decides whether the button is drawn. The possibly null remove callback is
        // passed on unchanged.
        if (isRemoveButtonAvailable) {
            PostAttachmentRemoveButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onRemoveClick = onRemoveImageClick
            )
        }
    }
}

/**
 * The preview uses the default arguments, so the remove buttons are shown and no callbacks are
 * set.
 */
@Preview
@Composable
private fun PostImagesAttachmentPreview() {
    FaniconTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalSemanticColors.current.backgroundColorBackground)
                .padding(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // it runs from 0 to 5, which gives lists of one to six URLs. The fifth and sixth
            // entries look the same as the fourth because of the four-image limit.
            repeat(6) {
                PostImagesAttachment(
                    images = PostAttachmentModel.Images(
                        imageUrls = List(it + 1) { i -> "https://example.com/$i.jpg" }
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(4 / 3f)
                )
            }
        }
    }
}
