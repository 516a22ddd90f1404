/*
 * Draws a 28dp circle filled with the theme's image-overlay color, with a white 16dp close icon
 * centred in it, for removing an attachment. Taps are handled only when onRemoveClick is passed.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors

@Composable
fun PostAttachmentRemoveButton(
    modifier: Modifier = Modifier,
    onRemoveClick: (() -> Unit)? = null,
) {
    val colors = LocalSemanticColors.current

    // Padding comes before clip so the 8dp margin lies outside the circle and outside the tap
    // area. Clip comes before background and clickable so both the fill and the ripple stay round.
    Box(
        modifier = modifier
            .padding(8.dp)
            .clip(CircleShape)
            .size(28.dp)
            .background(colors.componentColorImageOverlay)
            .then(if (onRemoveClick != null) Modifier.clickable { onRemoveClick() } else Modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = colors.staticColorStaticWhite,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.Center)
        )
    }
}
