/*
 * Provides one composable lambda that renders PostAttachment for an Ogp model built from a URL, a
 * title and an image URL.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsPostOgpAttachment {
    val ogpAttachmentPreview: @Composable () -> Unit =
        @Composable {
            PostAttachment(
                attachment =
                    PostAttachmentModel.Ogp(
                        url = "https://www.pokemon.com/pickachu",
                        title = "Pokemon",
                        imgUrl = "https://example.com/image.jpg",
                    ),
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxWidth()
                        .wrapContentHeight(),
            )
        }
}
