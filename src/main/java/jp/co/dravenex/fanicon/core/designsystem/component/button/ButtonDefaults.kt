/*
 * Maps each button size to its height, label text style, icon size and icon-to-label spacing, and
 * maps each corner style to a shape, so a button can read all its measurements from these two
 * enums. Each `when` covers every constant with no `else` branch, so adding a constant to either
 * enum stops compilation until every mapping here handles it. For example, MEDIUM gives a 36dp
 * height, body2Bold text, a 16dp icon and 4dp spacing.
 */
package jp.co.dravenex.fanicon.core.designsystem.component.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography

fun FaniconButtonSize.height(): Dp = when (this) {
    FaniconButtonSize.LARGE -> 56.dp
    FaniconButtonSize.DEFAULT -> 44.dp
    FaniconButtonSize.MEDIUM -> 36.dp
    FaniconButtonSize.SMALL -> 30.dp
    FaniconButtonSize.TINY -> 22.dp
}
/**
 * Must be called from a composable because it reads the typography composition local, unlike the
 * plain Dp mappings around it. LARGE and DEFAULT share body1Bold and differ only in height.
 */
@Composable
fun FaniconButtonSize.textStyle(): TextStyle = when (this) {
    FaniconButtonSize.LARGE -> LocalFaniconTypography.current.body1Bold
    FaniconButtonSize.DEFAULT -> LocalFaniconTypography.current.body1Bold
    FaniconButtonSize.MEDIUM -> LocalFaniconTypography.current.body2Bold
    FaniconButtonSize.SMALL -> LocalFaniconTypography.current.body3Bold
    FaniconButtonSize.TINY -> LocalFaniconTypography.current.caption2Bold
}
fun FaniconButtonSize.iconSize(): Dp = when (this) {
    FaniconButtonSize.LARGE -> 28.dp
    FaniconButtonSize.DEFAULT -> 20.dp
    FaniconButtonSize.MEDIUM -> 16.dp
    FaniconButtonSize.SMALL -> 16.dp
    FaniconButtonSize.TINY -> 14.dp
}
/**
 * Gap between icon and label, which shrinks with the button: 8dp for the two biggest sizes, 4dp
 * for the middle two, 2dp for TINY.
 */
fun FaniconButtonSize.iconSpace(): Dp = when (this) {
    FaniconButtonSize.LARGE -> 8.dp
    FaniconButtonSize.DEFAULT -> 8.dp
    FaniconButtonSize.MEDIUM -> 4.dp
    FaniconButtonSize.SMALL -> 4.dp
    FaniconButtonSize.TINY -> 2.dp
}
/**
 * RoundedCornerShape clamps each radius to half the shorter side, so 34dp gives fully round ends
 * at every listed height: a 56dp LARGE button draws with 28dp corners.
 */
fun FaniconButtonCornerStyle.cornerShape(): Shape {
    val radius = when (this) {
        FaniconButtonCornerStyle.PILL -> 34.dp
        FaniconButtonCornerStyle.RECT -> 8.dp
    }
    return RoundedCornerShape(radius)
}
