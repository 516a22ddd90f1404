/*
 * Draws a Material 3 button that takes its height, text style, icon size, icon gap and corner
 * shape from the chosen size and corner style. An optional icon can sit before and after a
 * one-line label. Both icons are tinted from the given colors and switch to the disabled content
 * color when the button is disabled. A preview renders the default variant inside the app theme.
 */
package jp.co.dravenex.fanicon.core.designsystem.component.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.util.IconResource

@Composable
fun FaniconPrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    cornerStyle: FaniconButtonCornerStyle = FaniconButtonCornerStyle.PILL,
    size: FaniconButtonSize = FaniconButtonSize.DEFAULT,
    leadingIcon: IconResource? = null,
    leadingIconDescription: String? = null,
    trailingIcon: IconResource? = null,
    trailingIconDescription: String? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues? = null,
    colors: ButtonColors = FaniconButtonDefaults.primaryButtonPrimaryColors(),
    onClick: () -> Unit = {},
) {
    val realHeight = size.height()
    val realTextStyle = size.textStyle()
    val realIconSize = size.iconSize()
    val realIconSpacer = size.iconSpace()
    val realShape = cornerStyle.cornerShape()
    // With no padding given, this falls back to 16dp at the start and end and zero at the top and
    // bottom, so the height modifier below alone sets the vertical size.
    val realPadding = contentPadding ?: PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)

    Button(
        onClick = onClick,
        modifier = modifier.height(realHeight),
        enabled = enabled,
        shape = realShape,
        contentPadding = realPadding,
        colors = colors
    ) {
        // The spacer sits inside this block, so the gap after the icon appears only when a leading
        // icon exists. The trailing block mirrors this, with its spacer placed before the icon.
        leadingIcon?.let {
            // requiredSize keeps the icon at the size-derived dimension even if the button's
            // content constraints are smaller.
            IconResource(
                resource = leadingIcon,
                contentDescription = leadingIconDescription,
                modifier = Modifier.requiredSize(realIconSize),
                tint = if (enabled) colors.contentColor else colors.disabledContentColor
            )
            Spacer(Modifier.width(realIconSpacer))
        }

        // maxLines = 1 keeps a long label from wrapping past the fixed button height.
        Text(
            text = text,
            maxLines = 1,
            style = realTextStyle
        )

        trailingIcon?.let {
            Spacer(Modifier.width(realIconSpacer))
            IconResource(
                resource = trailingIcon,
                contentDescription = trailingIconDescription,
                modifier = Modifier.requiredSize(realIconSize),
                tint = if (enabled) colors.contentColor else colors.disabledContentColor
            )
        }
    }
}

@ThemePreview
@Composable
fun FaniconPrimaryButtonPreview(

)  = FaniconTheme {
    Column(modifier = Modifier.padding(16.dp)) {
        // Every optional argument is left at its default here: PILL corners, DEFAULT size, primary
        // colors, no icons and a click that does nothing.
        FaniconPrimaryButton(
            text = "flag_sample"
        )
    }
}
