/*
 * Wraps the Material 3 checkbox with colors taken from the theme's semantic palette, plus a
 * checked preview.
 */
package jp.co.dravenex.fanicon.core.designsystem.component

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors

/**
 * Stateless: the caller owns checked and must update it from onCheckedChange, and passing null
 * leaves touch toggling off.
 */
@Composable
public fun FaniconCheckbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier) {
    // Positional colors map to checked fill, unchecked border and checkmark, all read from
    // LocalSemanticColors provided by the theme.
    Checkbox(
        checked,
        onCheckedChange,
        modifier,
        colors = CheckboxDefaults.colors(LocalSemanticColors.current.textIconsColorAccentOnsurfaceAccentBlue, LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary,
            LocalSemanticColors.current.staticColorStaticWhite
        )
    )
}

@Preview
@Composable
public fun FaniconCheckboxPreview() {
    FaniconTheme {
        FaniconCheckbox(checked = true, onCheckedChange = {})
    }
}
