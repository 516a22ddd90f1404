/*
 * Shows the images attachment with a growing number of images. imagesAttachmentList lays out a
 * LazyColumn of four items, and imagesAttachmentItem builds an Images model whose list length
 * depends on the item index.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsPostImagesAttachment {
    // Item at index n shows n + 1 images
    val imagesAttachmentItem: @Composable LazyItemScope.(Int) -> Unit =
        @Composable {
            PostAttachment(
                attachment =
                    PostAttachmentModel.Images(
                        imageUrls =
                            (0..it).map {
                                "https://example.com/image1.jpg"
                            },
                    ),
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

    val imagesAttachmentList: @Composable () -> Unit =
        @Composable {
            // Only start and end padding are applied, after the background, so items reach the top
            // and bottom edges of the coloured area.
            LazyColumn(
                modifier =
                    Modifier
                        .background(LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary)
                        .padding(start = 16.dp, end = 16.dp),
            ) {
                // With four items the rows show 1, 2, 3 and 4 images in turn.
                items(4, itemContent = imagesAttachmentItem)
            }
        }
}
