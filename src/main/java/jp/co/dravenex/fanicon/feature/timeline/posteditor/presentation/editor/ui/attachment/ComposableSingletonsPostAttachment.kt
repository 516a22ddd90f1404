/*
 * Builds a scrollable catalogue with one sample of each attachment kind passed to PostAttachment:
 * images, video, voice, OGP link, Youtube and live. attachmentKindsList creates a full-width
 * LazyColumn on the theme's primary surface colour and asks it for six items. Each item is drawn
 * by the attachmentKindItem lambda, which turns the item index into one PostAttachmentModel. Both
 * lambdas are object fields, so they are created once and the same instances are reused on every
 * recomposition. The item count in the list and the branches of the when must stay in step.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsPostAttachment {
    // One sample attachment per index, followed by a spacer
    val attachmentKindItem: @Composable LazyItemScope.(Int) -> Unit =
        @Composable {
            // The when is used as a statement and has no else branch, so an index outside 0..5
            // draws no attachment but still gets the spacer below.
            when (it) {
                // Index 0 passes three URLs, so the images case always appears here with exactly
                // three entries.
                0 ->
                    PostAttachment(
                        attachment =
                            PostAttachmentModel.Images(
                                imageUrls =
                                    listOf(
                                        "https://example.com/image1.jpg",
                                        "https://example.com/image1.jpg",
                                        "https://example.com/image1.jpg",
                                    ),
                            ),
                        modifier = Modifier.fillMaxWidth(),
                    )

                1 ->
                    PostAttachment(
                        attachment =
                            PostAttachmentModel.Video(
                                thumbnailUrl = "https://example.com/thumbnail.jpg",
                            ),
                        modifier = Modifier.fillMaxWidth(),
                    )

                // isPlaying is not given, so the Voice constructor's default applies; no
                // onPlayVoiceClick is passed either, so this sample has no toggle, unlike the
                // voice preview.
                2 ->
                    PostAttachment(
                        attachment =
                            PostAttachmentModel.Voice(
                                durationSec = 100012,
                            ),
                        modifier = Modifier.fillMaxWidth(),
                    )

                3 ->
                    PostAttachment(
                        attachment =
                            PostAttachmentModel.Ogp(
                                url = "https://www.pokemon.com/pickachu",
                                title = "Pokemon",
                                imgUrl = "https://example.com/image.jpg",
                            ),
                        modifier = Modifier.fillMaxWidth(),
                    )

                4 ->
                    PostAttachment(
                        attachment =
                            PostAttachmentModel.Youtube(
                                videoId = "videoId",
                                title = "Youtube",
                            ),
                        modifier = Modifier.fillMaxWidth(),
                    )

                5 ->
                    PostAttachment(
                        attachment =
                            PostAttachmentModel.Live(
                                thumbnailUrl = "https://example.com/image1.jpg",
                            ),
                        modifier = Modifier.fillMaxWidth(),
                    )
            }
            // The spacer sits after the when, so every index, including unmatched ones, ends with
            // an 8 dp gap; the LazyColumn sets no vertical arrangement, so this is the only
            // spacing between items.
            Spacer(modifier = Modifier.height(8.dp))
        }

    val attachmentKindsList: @Composable () -> Unit =
        @Composable {
            // background comes before padding, so the colour fills the whole column and the 16 dp
            // inset applies only to the items inside it.
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary)
                        .padding(16.dp),
            ) {
                // A count of 6 produces indices 0 to 5, one per when branch; a count of 7 would
                // add a seventh row holding only a spacer.
                items(6, itemContent = attachmentKindItem)
            }
        }
}
