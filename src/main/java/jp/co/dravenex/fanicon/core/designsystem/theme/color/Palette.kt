/*
 * Defines opaque Compose Color constants grouped into hue ramps. Nothing here depends on the theme
 * mode; each value is fixed.
 */
package jp.co.dravenex.fanicon.core.designsystem.theme.color

import androidx.compose.ui.graphics.Color

/**
 * The raw palette the semantic tokens in ColorSemanticLight and ColorSemanticDark are built from.
 * Each ramp runs light (50) to dark (900); only the steps the tokens use are listed.
 */
val White = Color(0xFFFFFFFF)

/**
 * Each literal is ARGB packed as 0xAARRGGBB. All of them start with FF, so alpha is 255 and every
 * palette color is fully opaque.
 */
val Gray50 = Color(0xFFFAFAFA)
val Gray200 = Color(0xFFEEEEEE)
val Gray500 = Color(0xFF9E9E9E)
val Gray900 = Color(0xFF212121)

/**
 * A separate ramp from Gray with its own steps; BlueGray50 and Gray50 are different colors.
 */
val BlueGray50 = Color(0xFFECEFF1)
val BlueGray100 = Color(0xFFCFD8DC)
val BlueGray200 = Color(0xFFB0BEC5)
val BlueGray500 = Color(0xFF607D8B)
val BlueGray600 = Color(0xFF546E7A)
val BlueGray700 = Color(0xFF455A64)
val BlueGray800 = Color(0xFF37474F)
val BlueGray900 = Color(0xFF263238)

val Blue100 = Color(0xFFBBDEFB)
val Blue200 = Color(0xFF90CAF9)
val Blue400 = Color(0xFF42A5F5)
val Blue600 = Color(0xFF1E88E5)
val Blue700 = Color(0xFF1976D2)
val Blue800 = Color(0xFF1565C0)
val Blue900 = Color(0xFF0D47A1)

val Red100 = Color(0xFFFFCDD2)
val Red200 = Color(0xFFEF9A9A)
val Red400 = Color(0xFFEF5350)
val Red600 = Color(0xFFE53935)
val Red800 = Color(0xFFC62828)
val Red900 = Color(0xFFB71C1C)

val Green100 = Color(0xFFC8E6C9)
val Green200 = Color(0xFFA5D6A7)
val Green300 = Color(0xFF81C784)
val Green500 = Color(0xFF4CAF50)
val Green700 = Color(0xFF388E3C)
val Green900 = Color(0xFF1B5E20)

val Yellow100 = Color(0xFFFFF9C4)
val Yellow200 = Color(0xFFFFF59D)
val Yellow300 = Color(0xFFFFF176)
val Yellow400 = Color(0xFFFFEE58)
val Yellow500 = Color(0xFFFFEB3B)
val Yellow700 = Color(0xFFFBC02D)

val Orange100 = Color(0xFFFFE0B2)
val Orange400 = Color(0xFFFFA726)
val Orange600 = Color(0xFFFB8C00)
val Orange800 = Color(0xFFEF6C00)
val Orange900 = Color(0xFFE65100)

val Purple100 = Color(0xFFE1BEE7)
val Purple400 = Color(0xFFAB47BC)
val Purple600 = Color(0xFF8E24AA)
val Purple800 = Color(0xFF6A1B9A)
val Purple900 = Color(0xFF4A148C)

/**
 * Pink and Cyan each have a single step, so a token needing another shade must add one here first.
 */
val Pink700 = Color(0xFFC2185B)

val Cyan300 = Color(0xFF4DD0E1)
