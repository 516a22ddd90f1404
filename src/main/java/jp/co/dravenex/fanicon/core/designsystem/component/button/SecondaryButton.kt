/*
 * Draws an outlined button with a one-line label; its height, text style and icon sizes come from
 * a FaniconButtonSize and its shape from a FaniconButtonCornerStyle. Optional leading and trailing
 * icons are tinted with the ButtonColors content color, or the disabled content color when the
 * button is disabled. A preview shows a sample button inside FaniconTheme.
 */
package jp.co.dravenex.fanicon.core.designsystem.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.util.IconResource

@Composable
fun FaniconSecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    cornerStyle: FaniconButtonCornerStyle = FaniconButtonCornerStyle.PILL,
    size: FaniconButtonSize = FaniconButtonSize.DEFAULT,
    leadingIcon: IconResource? = null,
    leadingIconDescription: String? = null,
    trailingIcon: IconResource? = null,
    trailingIconDescription: String? = null,
    enabled: Boolean = true,
    colors: ButtonColors = FaniconButtonDefaults.secondaryButtonPrimaryColors(),
    contentPadding: PaddingValues? = null,
    border: BorderStroke? = null,
    onClick: () -> Unit = {},
) {
    val iconSize = Modifier.then(Modifier.size(size.iconSize()))
    val iconSpace = Modifier.size(size.iconSpace())
    val textStyle = size.textStyle()
    // With no border passed in, an enabled button gets a 1dp stroke in the content color and a
    // disabled one gets no outline at all.
    val defaultBorder = if (enabled) BorderStroke(1.dp, colors.contentColor) else null
    // Used only when contentPadding is null: 16dp at each side and zero vertical padding, so the
    // fixed height from size.height() sets the button's height.
    val defaultContentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(size.height()),
        enabled = enabled,
        shape = cornerStyle.cornerShape(),
        colors = colors,
        border = border ?: defaultBorder,
        contentPadding = contentPadding ?: defaultContentPadding,
    ) {
        if (leadingIcon != null) {
            // The tint follows enabled, so a disabled button shows its icons in
            // disabledContentColor.
            IconResource(
                resource = leadingIcon,
                contentDescription = leadingIconDescription,
                modifier = iconSize,
                tint = if (enabled) colors.contentColor else colors.disabledContentColor,
            )
            // Each spacer sits between an icon and the label, so no extra gap is added at the
            // button's edges.
            Spacer(modifier = iconSpace)
        }
        // maxLines = 1 keeps the label on one line inside the fixed height.
        Text(
            text = text,
            maxLines = 1,
            style = textStyle,
        )
        if (trailingIcon != null) {
            Spacer(modifier = iconSpace)
            IconResource(
                resource = trailingIcon,
                contentDescription = trailingIconDescription,
                modifier = iconSize,
                tint = if (enabled) colors.contentColor else colors.disabledContentColor,
            )
        }
    }
}

@Composable
fun FaniconSecondaryButtonPreview() {
    FaniconTheme {
        FaniconSecondaryButton(text = "テキスト", onClick = {})
    }
}
