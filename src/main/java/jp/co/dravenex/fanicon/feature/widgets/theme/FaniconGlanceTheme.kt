package jp.co.dravenex.fanicon.feature.widgets.theme

import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme
import androidx.glance.material3.ColorProviders

import jp.co.dravenex.fanicon.core.designsystem.theme.lightDefaultColorScheme
import jp.co.dravenex.fanicon.core.designsystem.theme.darkDefaultColorScheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.lightAccentColorAccentBlueAccentBlue
import jp.co.dravenex.fanicon.core.designsystem.theme.color.lightStaticColorStaticWhite
import jp.co.dravenex.fanicon.core.designsystem.theme.color.darkAccentColorAccentBlueAccentBlue
import jp.co.dravenex.fanicon.core.designsystem.theme.color.darkStaticColorStaticWhite

@Composable
fun FaniconGlanceTheme(content: @Composable () -> Unit) {
    // ColorProviders picks the light or dark scheme from the device's night mode. Both copy calls
    // pass arguments by position, so they rely on primary and onPrimary being the first two
    // parameters of ColorScheme.copy.
    GlanceTheme(
        colors = ColorProviders(
            // primary / onPrimary are replaced with the accent blue and static white
            light = lightDefaultColorScheme.copy(
                lightAccentColorAccentBlueAccentBlue,
                lightStaticColorStaticWhite
            ),
            dark = darkDefaultColorScheme.copy(
                darkAccentColorAccentBlueAccentBlue,
                darkStaticColorStaticWhite
            )
        ),
        content = content
    )
}
