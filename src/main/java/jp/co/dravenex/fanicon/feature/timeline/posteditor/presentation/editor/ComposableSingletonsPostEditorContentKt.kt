/*
 * Holds four composable lambdas that each draw a 26 dp Material3 Icon with a localized content
 * description: image, video and voice picker glyphs, plus a tinted X brand logo. Because they are
 * vals on an object, each lambda is built once and the same instance is shared by every caller.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Android
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Mic
import androidx.compose.material.icons.outlined.Movie
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.coreres.R

object ComposableSingletonsPostEditorContentKt {

    /**
     * The three picker icons differ only in vector and string resource, so any size change should
     * be made in all four lambdas.
     */
    internal val selectImageIcon = @Composable { ->
        Icon(
            imageVector = Icons.Outlined.Image,
            contentDescription = stringResource(R.string.common_selectimage),
            modifier = Modifier.size(26.dp),
        )
    }

    internal val selectVideoIcon = @Composable { ->
        Icon(
            imageVector = Icons.Outlined.Movie,
            contentDescription = stringResource(R.string.common_selectvideo),
            modifier = Modifier.size(26.dp),
        )
    }

    internal val selectVoiceIcon = @Composable { ->
        Icon(
            imageVector = Icons.Outlined.Mic,
            contentDescription = stringResource(R.string.common_selectvoice),
            modifier = Modifier.size(26.dp),
        )
    }

    internal val twitterIcon = @Composable { ->
        // In previews the brand logo drawable is replaced by a built-in vector icon
        val isPreview = LocalInspectionMode.current
        // Exactly one of the two painters ends up non-null, since both branches test the same
        // isPreview flag in opposite ways.
        val imageVectorOrNull = if (isPreview) {
            rememberVectorPainter(Icons.Filled.Android)
        } else {
            null
        }
        val painterOrNull = if (isPreview.not()) {
            painterResource(jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_items_brand_logo_x)
        } else {
            null
        }
        // In preview the vector painter wins; otherwise the elvis falls through to the drawable
        // painter, which the branch above set, so the !! holds.
        val painterResult = imageVectorOrNull ?: painterOrNull!!
        // The tint is read from LocalSemanticColors at composition time, so it follows whichever
        // theme provides that local.
        Icon(
            painter = painterResult,
            contentDescription = stringResource(R.string.common_create_image_selection),
            modifier = Modifier.size(26.dp),
            tint = LocalSemanticColors.current.systemColorThirdPartyXBrand,
        )
    }
}
