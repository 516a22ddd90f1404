/*
 * Holds a composable preview lambda that renders sample unsent posts in a fixed layout. The lambda
 * builds two hard-coded lists of UnsentItemModel, one keyed by DraftId and one by ReservedPostId,
 * and shows them as two lazy lists stacked in a Column. Every sample goes through UnsentPostItem
 * in Mode.NORMAL with isSelected false, followed by a thin divider. This shows the row across body
 * lengths and attachment kinds with nothing selected. No state is kept between compositions, and
 * the lists are rebuilt each time the lambda composes.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.feature.timeline.unsent.common.model.Mode

/**
 * Nesting the objects lets callers reach the lambda by path, as
 * ComposableSingletons.UnsentPostItemPreview.unsentAndReservedItems.
 */
object ComposableSingletons {
    object UnsentPostItemPreview {
        @Suppress("PrivatePropertyName")
        internal val unsentAndReservedItems =
            @Composable {
                // Unsent samples mix entries with and without a formatted reserved time. They
                // cover no attachment, a visual attachment with durationSec set, an audio
                // attachment, and a long non-Latin body with emoji. Draft IDs appear out of order
                // ("1", "5", "2", ...), but each is distinct, which the key lambda below relies
                // on.
                val unsentSamples =
                    listOf(
                        UnsentItemModel(
                            itemId = ItemId.DraftId("1"),
                            body = "This is a test post",
                            isSelected = false,
                            formattedReservedDateTime = null,
                            attachment = null,
                        ),
                        UnsentItemModel(
                            itemId = ItemId.DraftId("5"),
                            body = "This is a test post",
                            isSelected = false,
                            formattedReservedDateTime = "2023-10-01 12:00",
                            attachment = null,
                        ),

                        UnsentItemModel(
                            itemId = ItemId.DraftId("2"),
                            body = "This is a test post",
                            isSelected = false,
                            formattedReservedDateTime = "2023-10-01 12:00",
                            attachment = null,
                        ),

                        UnsentItemModel(
                            itemId = ItemId.DraftId("3"),
                            body = "佐藤みどり初となる“クリスマスコンサート”⛪🎄クラシックコンサートホールにて、彼女",
                            isSelected = false,
                            formattedReservedDateTime = null,
                            attachment = AttachmentModel.VisualMedia("https://example.com/image.jpg", durationSec = 120),
                        ),
                        UnsentItemModel(
                            itemId = ItemId.DraftId("4"),
                            body = "佐藤みどり初となる“クリスマスコンサート”⛪🎄クラシックコンサートホールにて、彼女",
                            isSelected = false,
                            formattedReservedDateTime = null,
                            attachment = AttachmentModel.AudioMedia(120),
                        ),
                    )

                // Reserved samples all carry a formatted time and ReservedPostId 1 to 5. They
                // cover a two-line body, an empty body and a single line, with visual, audio and
                // no attachment.
                val reservedSamples =
                    listOf(
                        UnsentItemModel(
                            itemId = ItemId.ReservedPostId(1),
                            body = "This is a reserved post with image attachment.\nSecond line",
                            isSelected = false,
                            formattedReservedDateTime = "2021/01/01 12:00",
                            attachment = AttachmentModel.VisualMedia("https://example.com/image.jpg"),
                        ),
                        UnsentItemModel(
                            itemId = ItemId.ReservedPostId(2),
                            body = "This is a reserved post with voice attachment",
                            isSelected = false,
                            formattedReservedDateTime = "2021/01/01 12:30",
                            attachment = AttachmentModel.AudioMedia(10000),
                        ),
                        UnsentItemModel(
                            itemId = ItemId.ReservedPostId(3),
                            body = "This is a reserved post without attachment",
                            isSelected = false,
                            formattedReservedDateTime = "2021/01/01 12:30",
                            attachment = null,
                        ),
                        UnsentItemModel(
                            itemId = ItemId.ReservedPostId(4),
                            body = "",
                            isSelected = false,
                            formattedReservedDateTime = "2021/01/01 12:30",
                            attachment = AttachmentModel.VisualMedia("https://example.com/image.jpg"),
                        ),
                        UnsentItemModel(
                            itemId = ItemId.ReservedPostId(5),
                            body = "One line",
                            isSelected = false,
                            formattedReservedDateTime = "2021/01/01 12:30",
                            attachment = null,
                        ),
                    )

                // The Column fills the width and paints the surface colour read from
                // LocalSemanticColors, so the palette comes from whichever provider is in scope
                // where the preview is composed.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each list gets its own LazyColumn, so item keys only need to be unique
                    // within one list. Compose lazy lists throw at runtime when two items in the
                    // same list share a key.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // The key ties each row's composed state to the item rather than to its
                        // position, so reordering the sample list moves that state with the item.
                        items(
                            items = unsentSamples,
                            key = { it.id },
                        ) { sample ->
                            UnsentPostItem(
                                item = sample,
                                mode = Mode.NORMAL,
                            )
                            // The divider follows every item, including the last, so each list
                            // ends with a line.
                            HorizontalDivider(
                                thickness = 0.5.dp,
                                color = LocalSemanticColors.current.borderColorDefaultBoder,
                            )
                        }
                    }
                    // This block repeats the item-and-divider pattern for the reserved samples, so
                    // a change to the row layout must be made in both blocks to keep them alike.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        items(
                            items = reservedSamples,
                            key = { it.id },
                        ) { sample ->
                            UnsentPostItem(
                                item = sample,
                                mode = Mode.NORMAL,
                            )
                            HorizontalDivider(
                                thickness = 0.5.dp,
                                color = LocalSemanticColors.current.borderColorDefaultBoder,
                            )
                        }
                    }
                }
            }
    }
}
