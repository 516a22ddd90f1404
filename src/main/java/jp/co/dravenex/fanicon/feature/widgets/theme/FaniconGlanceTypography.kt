/*
 * Defines widget text styles in four sizes, 9, 12, 13 and 15 sp, each paired with a bold variant.
 */
package jp.co.dravenex.fanicon.feature.widgets.theme

import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle

// Text styles for Glance widgets; each getter builds a new TextStyle
object FaniconGlanceTypography {

    val caption2: TextStyle get() = TextStyle(fontSize = 9.sp, fontWeight = FontWeight.Normal)
    /**
     * Each bold getter reads its base getter and copies it with only the weight changed, so
     * reading caption2Bold builds a 9.sp Normal style, then a 9.sp Bold copy.
     */
    val caption2Bold get() = caption2.copy(fontWeight = FontWeight.Bold)

    val body1: TextStyle get() = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal)
    val body1Bold get() = body1.copy(fontWeight = FontWeight.Bold)

    val body2: TextStyle get() = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)
    val body2Bold get() = body2.copy(fontWeight = FontWeight.Bold)

    val body3: TextStyle get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val body3Bold get() = body3.copy(fontWeight = FontWeight.Bold)
}
