/*
 * Lays out a fixed gallery of FaniconSecondaryButton inside a 260dp column painted with the
 * primary surface color, with a text label above each size group. All buttons share one login
 * string, a Mic vector as the leading icon and a drawable painter as the trailing icon, so
 * cornerStyle and size are the only inputs that vary. The DEFAULT group pairs PILL and RECT
 * corners without a size argument, and MEDIUM, SMALL and TINY follow with one PILL button each.
 * Nothing renders until the stored composable lambda is invoked from within a composition.
 */
package jp.co.dravenex.fanicon.core.designsystem.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.util.IconResource
import jp.co.dravenex.fanicon.coreres.R

/** Sample secondary buttons for file SecondaryButton.kt */
internal object ComposableSingletonsSecondaryButtonKt {
    /**
     * This composable lambda lives as a val on the object, so one shared instance serves every
     * caller. The modifiers apply in order. Width pins the column to 260dp, and background fills
     * that full width. Padding then pulls the children in by 16dp per side, so they lay out within
     * 260 − 32 = 228dp.
     */
    internal val secondaryButtonVariants: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier
                    .width(260.dp)
                    .background(LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary)
                    .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Label and column background both read LocalSemanticColors.current, so both change
            // with the semantic colors that the enclosing composition provides.
            Text(
                text = "DEFAULT",
                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
            )

            // With size omitted, this button and the three after it take the default size of
            // FaniconSecondaryButton. The text resource comes from the imported coreres R. The
            // trailing drawable needs the fully qualified designsystem R because the name R is
            // already bound by that import.
            FaniconSecondaryButton(
                text = stringResource(id = R.string.common_login),
                cornerStyle = FaniconButtonCornerStyle.PILL,
                leadingIcon =
                    IconResource.ImageVectorResource(
                        Icons.Filled.Mic,
                    ),
                trailingIcon =
                    IconResource.PainterResource(
                        painterResource(id = jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_web),
                    ),
            )
            // Because the column stacks from the top, this 8dp Spacer acts as an 8dp vertical gap
            // between buttons. Its width does not matter.
            Spacer(modifier = Modifier.size(8.dp))
            FaniconSecondaryButton(
                text = stringResource(id = R.string.common_login),
                cornerStyle = FaniconButtonCornerStyle.RECT,
                leadingIcon =
                    IconResource.ImageVectorResource(
                        Icons.Filled.Mic,
                    ),
                trailingIcon =
                    IconResource.PainterResource(
                        painterResource(id = jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_web),
                    ),
            )
            Spacer(modifier = Modifier.size(8.dp))
            // This repeats the PILL and RECT pair.
            FaniconSecondaryButton(
                text = stringResource(id = R.string.common_login),
                cornerStyle = FaniconButtonCornerStyle.PILL,
                leadingIcon =
                    IconResource.ImageVectorResource(
                        Icons.Filled.Mic,
                    ),
                trailingIcon =
                    IconResource.PainterResource(
                        painterResource(id = jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_web),
                    ),
            )
            Spacer(modifier = Modifier.size(8.dp))
            FaniconSecondaryButton(
                text = stringResource(id = R.string.common_login),
                cornerStyle = FaniconButtonCornerStyle.RECT,
                leadingIcon =
                    IconResource.ImageVectorResource(
                        Icons.Filled.Mic,
                    ),
                trailingIcon =
                    IconResource.PainterResource(
                        painterResource(id = jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_web),
                    ),
            )

            // Unlike the labels further down, this one has no Spacer before it, so it sits flush
            // under the last DEFAULT button.
            Text(
                text = "MEDIUM",
                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
            )
            // Size is explicit from this point on, and each later group has only a PILL button, so
            // RECT corners are shown only at the default size.
            FaniconSecondaryButton(
                text = stringResource(id = R.string.common_login),
                cornerStyle = FaniconButtonCornerStyle.PILL,
                size = FaniconButtonSize.MEDIUM,
                leadingIcon =
                    IconResource.ImageVectorResource(
                        Icons.Filled.Mic,
                    ),
                trailingIcon =
                    IconResource.PainterResource(
                        painterResource(id = jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_web),
                    ),
            )

            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = "SMALL",
                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
            )
            // Only the size argument differs from the MEDIUM call, so the two rows isolate the
            // effect of FaniconButtonSize.
            FaniconSecondaryButton(
                text = stringResource(id = R.string.common_login),
                cornerStyle = FaniconButtonCornerStyle.PILL,
                size = FaniconButtonSize.SMALL,
                leadingIcon =
                    IconResource.ImageVectorResource(
                        Icons.Filled.Mic,
                    ),
                trailingIcon =
                    IconResource.PainterResource(
                        painterResource(id = jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_web),
                    ),
            )
            Spacer(modifier = Modifier.size(8.dp))

            Text(
                text = "TINY",
                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
            )
            // This TINY button is the final child. No Spacer follows it, so the 16dp padding is
            // the only space beneath it.
            FaniconSecondaryButton(
                text = stringResource(id = R.string.common_login),
                cornerStyle = FaniconButtonCornerStyle.PILL,
                size = FaniconButtonSize.TINY,
                leadingIcon =
                    IconResource.ImageVectorResource(
                        Icons.Filled.Mic,
                    ),
                trailingIcon =
                    IconResource.PainterResource(
                        painterResource(id = jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_web),
                    ),
            )
        }
    }
}
