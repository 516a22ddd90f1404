/*
 * Supplies Glance widgets with Material 3 colors built from the app's default light and dark color
 * schemes, with two colors replaced. Callers wrap widget content in FaniconGlanceTheme, and
 * ColorProviders has Glance choose the light or dark set from the system night mode.
 */
package jp.co.dravenex.fanicon.feature.widgets.theme

import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme
import androidx.glance.material3.ColorProviders

import jp.co.dravenex.fanicon.core.designsystem.theme.LightDefaultColorScheme
import jp.co.dravenex.fanicon.core.designsystem.theme.DarkDefaultColorScheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LightAccentColorAccentBlueAccentBlue
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LightStaticColorStaticWhite
import jp.co.dravenex.fanicon.core.designsystem.theme.color.DarkAccentColorAccentBlueAccentBlue
import jp.co.dravenex.fanicon.core.designsystem.theme.color.DarkStaticColorStaticWhite

@Composable
fun FaniconGlanceTheme(content: @Composable () -> Unit) {
    // The copy arguments are positional, so their order alone maps them onto the scheme's first
    // two parameters; swapping them would swap the two colors.
    GlanceTheme(
        colors = ColorProviders(
            // primary / onPrimary are replaced with the accent blue and static white
            light = LightDefaultColorScheme.copy(
                LightAccentColorAccentBlueAccentBlue,
                LightStaticColorStaticWhite
            ),
            dark = DarkDefaultColorScheme.copy(
                DarkAccentColorAccentBlueAccentBlue,
                DarkStaticColorStaticWhite
            )
        ),
        content = content
    )
}
