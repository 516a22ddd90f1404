/*
 * Draws a one-line text button with optional leading and trailing icons. Its height, text style,
 * icon size and icon gap all come from the size value, its shape comes from the corner style, and
 * its colors default to the tertiary primary set. The icons take their tint from those same
 * colors. A preview shows the default button in the light theme.
 */
package jp.co.dravenex.fanicon.core.designsystem.component.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height as modifierHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.util.IconResource

@Composable
fun FaniconTertiaryButton(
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
    colors: ButtonColors = FaniconButtonDefaults.tertiaryButtonPrimaryColors(),
    onClick: () -> Unit = {},
) {
    val height = size.height()
    val textStyle = size.textStyle()
    val iconSize = size.iconSize()
    // Both icons share these two modifiers, so the leading and trailing sides always get the same
    // icon size and gap.
    val iconModifier = Modifier.size(iconSize)
    val iconSpaceModifier = Modifier.size(size.iconSpace())
    val cornerShape = cornerStyle.cornerShape()
    // The fixed height is chained after the caller's modifier. A null contentPadding falls back to
    // 16 dp on the left and right and 0 dp on the top and bottom, since the height is set by size.
    TextButton(
        modifier = modifier.modifierHeight(height),
        onClick = onClick,
        enabled = enabled,
        shape = cornerShape,
        colors = colors,
        contentPadding = contentPadding ?: PaddingValues(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 0.dp,
        ),
    ) {
        if (leadingIcon != null) {
            // The tint follows the enabled flag, using contentColor when enabled and
            // disabledContentColor when disabled, so the icons dim along with the button.
            val iconColor = if (enabled) {
                colors.contentColor
            } else {
                colors.disabledContentColor
            }
            IconResource(
                resource = leadingIcon,
                modifier = iconModifier,
                contentDescription = leadingIconDescription,
                tint = iconColor,
            )
            // The gap is added only when a leading icon is present, so a button with just text
            // gets no extra space.
            Spacer(iconSpaceModifier)
        }
        // maxLines = 1 keeps the label on one line within the fixed height.
        Text(
            text = text,
            maxLines = 1,
            style = textStyle,
        )
        if (trailingIcon != null) {
            // The spacer comes before the trailing icon, the mirror of the leading side.
            Spacer(iconSpaceModifier)
            val iconColor = if (enabled) {
                colors.contentColor
            } else {
                colors.disabledContentColor
            }
            IconResource(
                resource = trailingIcon,
                modifier = iconModifier,
                contentDescription = trailingIconDescription,
                tint = iconColor,
            )
        }
    }
}

@Preview
@Composable
fun FaniconTertiaryButtonPreview() {
    FaniconTheme(darkTheme = false) {
        FaniconButtonColumn {
            FaniconTertiaryButton(text = "Tertiary Button.")
        }
    }
}
