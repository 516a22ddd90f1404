/*
 * Draws an IconResource through the Material 3 Icon overload matching its wrapped image type,
 * tinted by default with the ambient content color.
 */
@file:JvmName("IconResourceKt")

package jp.co.dravenex.fanicon.core.designsystem.util

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun IconResource(
    resource: IconResource,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) {
    // Each IconResource subtype needs its own branch here; these two cover both current subtypes.
    when (resource) {
        is IconResource.ImageVectorResource -> Icon(resource.imageVector, contentDescription, modifier, tint)
        is IconResource.PainterResource -> Icon(resource.painter, contentDescription, modifier, tint)
    }
}
