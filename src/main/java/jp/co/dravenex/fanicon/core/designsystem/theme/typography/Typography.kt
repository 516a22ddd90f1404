/*
 * Defines the design system's text styles as functions over one helper, so every size shares the
 * 1.5 line-height rule and differs only in size and weight. Each getter builds a fresh TextStyle
 * on every call.
 */
package jp.co.dravenex.fanicon.core.designsystem.theme.typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Provided by FaniconTheme. Read without a provider above, it falls back to the default styles.
 */
val LocalFaniconTypography = staticCompositionLocalOf { FaniconTypography() }

/**
 * One step of the type ramp: the regular style, with line height at 1.5 times the size.
 */
private fun style(size: Int, weight: FontWeight = FontWeight.Normal) =
    TextStyle(fontSize = size.sp, lineHeight = (size * 1.5f).sp, fontWeight = weight)

/**
 * 32 gives a 32sp font with a 48sp line height; the bold variant changes only the weight.
 */
fun getTitleLarge1(): TextStyle = style(32)
fun getTitleLarge1Bold(): TextStyle = style(32, FontWeight.Bold)
fun getTitleLarge2(): TextStyle = style(28)
fun getTitleLarge2Bold(): TextStyle = style(28, FontWeight.Bold)
fun getTitle1(): TextStyle = style(24)
fun getTitle1Bold(): TextStyle = style(24, FontWeight.Bold)
fun getTitle2(): TextStyle = style(20)
fun getTitle2Bold(): TextStyle = style(20, FontWeight.Bold)
fun getTitle3(): TextStyle = style(18)
fun getTitle3Bold(): TextStyle = style(18, FontWeight.Bold)
fun getBody1(): TextStyle = style(16)
fun getBody1Bold(): TextStyle = style(16, FontWeight.Bold)
fun getBody2(): TextStyle = style(14)
fun getBody2Bold(): TextStyle = style(14, FontWeight.Bold)
/**
 * Odd sizes give fractional line heights: 13 gives 19.5sp, and 11 below gives 16.5sp.
 */
fun getBody3(): TextStyle = style(13)
fun getBody3Bold(): TextStyle = style(13, FontWeight.Bold)
fun getCallout(): TextStyle = style(12)
fun getCalloutBold(): TextStyle = style(12, FontWeight.Bold)
fun getCaption1(): TextStyle = style(11)
fun getCaption1Bold(): TextStyle = style(11, FontWeight.Bold)
/**
 * The smallest step: 10sp text on a 15sp line.
 */
fun getCaption2(): TextStyle = style(10)
fun getCaption2Bold(): TextStyle = style(10, FontWeight.Bold)
