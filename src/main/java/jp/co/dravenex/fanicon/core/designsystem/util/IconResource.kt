/*
 * Holds either an ImageVector or a Painter, letting one icon value carry whichever image form a
 * caller has.
 */
package jp.co.dravenex.fanicon.core.designsystem.util

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

sealed class IconResource {
    data class ImageVectorResource(val imageVector: ImageVector) : IconResource()
    data class PainterResource(val painter: Painter) : IconResource()
}
