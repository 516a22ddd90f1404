/*
 * Renders the post editor's author row: a circular avatar loaded through Coil, the user's name,
 * and a line with a checkbox for posting as manager. The composable keeps no checked state of its
 * own. The box shows the incoming sendAsManager, and each tap reports the flipped value through
 * onEvent, so the parent must pass the new value back before the box changes. The image request
 * and its placeholder are remembered, so recomposition reuses them instead of rebuilding them.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import jp.co.dravenex.fanicon.core.designsystem.component.FaniconCheckbox
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.PostEditorComponent

@Composable
fun UserSectionContent(
    userName: String,
    userAvatarUrl: String,
    sendAsManager: Boolean,
    onEvent: (PostEditorComponent.Event) -> Unit,
    modifier: Modifier = Modifier
) {

    // Only this outer row gets the caller's modifier, so any size or padding the caller sets
    // applies to the whole section; inner elements start from a fresh Modifier.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current

        /// アバター表示
        val backgroundColor = LocalSemanticColors.current.surfaceColorDefaultSurfaceSecondary
        // Created once and used as both the placeholder and the error drawable, so an avatar that
        // is loading or fails to load shows a flat circle in the secondary surface color.
        val placeholderColorDrawable = remember { ColorDrawable(backgroundColor.toArgb()) }
        // Keyed only on the URL, so a new request is built only when userAvatarUrl changes;
        // otherwise AsyncImage gets the same request object on each recomposition.
        val imageRequest = remember(userAvatarUrl) {
            ImageRequest.Builder(context)
                .data(userAvatarUrl)
                .diskCachePolicy(CachePolicy.ENABLED) //キャッシュを設定
                .memoryCachePolicy(CachePolicy.ENABLED) //キャッシュを設定
                .placeholder(placeholderColorDrawable)
                .error(placeholderColorDrawable)
                .build()
        }

        // A null contentDescription marks the avatar as decorative for accessibility; Crop fills
        // the 44dp square before the circle clip trims the corners.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.size(16.dp))

        // The name sits above the checkbox line, with a 4dp gap between them; a long name is cut
        // to one line with an ellipsis.
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            /// テキスト表示
            Text(
                text = userName,
                modifier = Modifier.fillMaxWidth(),
                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalFaniconTypography.current.body1Bold,
            )

            Spacer(
                modifier = Modifier.size(4.dp),
            )

            /// チェックボックス
            val interactionSource = remember { MutableInteractionSource() }
            // The whole line is the tap target, and indication = null removes the ripple. The
            // click sends the negation of the current value, for example sendAsManager true emits
            // SendAsManagerCheckedChanged(false).
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            onEvent(PostEditorComponent.Event.SendAsManagerCheckedChanged(!sendAsManager))
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // No onCheckedChange is passed, so in this code the value changes only through the
                // row's click; the box just mirrors sendAsManager.
                FaniconCheckbox(
                    modifier = Modifier.size(24.dp),
                    checked = sendAsManager,
                    onCheckedChange = null
                )

                Spacer(
                    modifier = Modifier.size(4.dp),
                )

                // The label comes from string resources and stays on one line, ending in an
                // ellipsis if space runs out.
                Text(
                    text = stringResource(id = R.string.timeline_postfrommanager),
                    color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalFaniconTypography.current.body3,
                )
            }
        }
    }
}

@Preview
@Composable
private fun UserSectionContentPreview() {
    FaniconTheme {
        // The preview passes sendAsManager true, so the box renders checked, and an onEvent that
        // ignores clicks, so tapping never changes it.
        UserSectionContent(
            userName = "User",
            userAvatarUrl = "",
            sendAsManager = true,
            onEvent = {}
        )
    }
}
