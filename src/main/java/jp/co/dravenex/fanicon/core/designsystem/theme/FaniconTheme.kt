/*
 * Builds the app's Compose theme from two fixed Material 3 color schemes, one light and one dark,
 * each mapping design-system color tokens onto Material roles. FaniconTheme uses a single
 * darkTheme flag to pick both the Material scheme and a matching semantic color set. It publishes
 * the semantic colors and a typography instance through composition locals, then wraps the content
 * in MaterialTheme. Content can therefore read both Material roles and design-system tokens, and
 * both come from the same light or dark side.
 */
package jp.co.dravenex.fanicon.core.designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import jp.co.dravenex.fanicon.core.designsystem.theme.color.*
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.*

internal val LightDefaultColorScheme: ColorScheme = lightColorScheme(
    primary = LightSurfaceColorDefaultSurfacePrimary,
    onPrimary = LightTextIconsColorDefaultOnsurfacePrimary,
    primaryContainer = LightSurfaceColorDefaultSurfaceTertiary,
    onPrimaryContainer = LightTextIconsColorDefaultOnsurfaceTertiary,
    inversePrimary = LightSurfaceColorInverseOnsurfaceInversePrimary,
    secondary = LightSurfaceColorDefaultSurfaceSecondary,
    onSecondary = LightTextIconsColorDefaultOnsurfaceSecondary,
    secondaryContainer = LightSurfaceColorDefaultSurfaceTertiary,
    onSecondaryContainer = LightTextIconsColorDefaultOnsurfaceTertiary,
    tertiary = LightSurfaceColorDefaultSurfaceTertiary,
    onTertiary = LightTextIconsColorDefaultOnsurfaceTertiary,
    tertiaryContainer = LightSurfaceColorDefaultSurfaceTertiary,
    onTertiaryContainer = LightTextIconsColorDefaultOnsurfaceTertiary,
    background = LightBackgroundColorBackground,
    onBackground = LightTextIconsColorDefaultOnsurfacePrimary,
    surface = LightSurfaceColorDefaultSurfacePrimary,
    onSurface = LightTextIconsColorDefaultOnsurfacePrimary,
    surfaceVariant = LightSurfaceColorDefaultSurfacePrimary,
    onSurfaceVariant = LightTextIconsColorDefaultOnsurfacePrimary,
    inverseSurface = LightSurfaceColorInverseOnsurfaceInversePrimary,
    inverseOnSurface = LightTextIconsColorInverseOnsurfaceInversePrimary,
    error = LightStateColorAttentionAttention,
    onError = LightStaticColorStaticWhite,
    errorContainer = LightAccentColorAccentPrimaryAccentPrimaryLowEmphasis,
    onErrorContainer = LightTextIconsColorStateOnsurfaceAttention,
    outline = LightBorderColorDefaultBoder,
    outlineVariant = LightBorderColorDefaultBoder
)

/**
 * Mirrors the light scheme role for role with Dark tokens, so a role added here needs its Light
 * entry above or the two modes diverge. Several roles share one token: primary, surface and
 * surfaceVariant all take DarkSurfaceColorDefaultSurfacePrimary, so changing that token shifts all
 * three.
 */
internal val DarkDefaultColorScheme: ColorScheme = darkColorScheme(
    primary = DarkSurfaceColorDefaultSurfacePrimary,
    onPrimary = DarkTextIconsColorDefaultOnsurfacePrimary,
    primaryContainer = DarkSurfaceColorDefaultSurfaceTertiary,
    onPrimaryContainer = DarkTextIconsColorDefaultOnsurfaceTertiary,
    inversePrimary = DarkSurfaceColorInverseOnsurfaceInversePrimary,
    secondary = DarkSurfaceColorDefaultSurfaceSecondary,
    onSecondary = DarkTextIconsColorDefaultOnsurfaceSecondary,
    secondaryContainer = DarkSurfaceColorDefaultSurfaceTertiary,
    onSecondaryContainer = DarkTextIconsColorDefaultOnsurfaceTertiary,
    tertiary = DarkSurfaceColorDefaultSurfaceTertiary,
    onTertiary = DarkTextIconsColorDefaultOnsurfaceTertiary,
    tertiaryContainer = DarkSurfaceColorDefaultSurfaceTertiary,
    onTertiaryContainer = DarkTextIconsColorDefaultOnsurfaceTertiary,
    background = DarkBackgroundColorBackground,
    onBackground = DarkTextIconsColorDefaultOnsurfacePrimary,
    surface = DarkSurfaceColorDefaultSurfacePrimary,
    onSurface = DarkTextIconsColorDefaultOnsurfacePrimary,
    surfaceVariant = DarkSurfaceColorDefaultSurfacePrimary,
    onSurfaceVariant = DarkTextIconsColorDefaultOnsurfacePrimary,
    inverseSurface = DarkSurfaceColorInverseOnsurfaceInversePrimary,
    inverseOnSurface = DarkTextIconsColorInverseOnsurfaceInversePrimary,
    error = DarkStateColorAttentionAttention,
    onError = DarkStaticColorStaticWhite,
    errorContainer = DarkAccentColorAccentPrimaryAccentPrimaryLowEmphasis,
    onErrorContainer = DarkTextIconsColorStateOnsurfaceAttention,
    outline = DarkBorderColorDefaultBoder,
    outlineVariant = DarkBorderColorDefaultBoder,
)

/**
 * darkTheme defaults to the system setting, but callers can pass a value to force one mode.
 */
@Composable
public fun FaniconTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Both color sets come from the same flag; driving them separately could pair dark Material
    // surfaces with light semantic tokens.
    val colorScheme = if (darkTheme) DarkDefaultColorScheme else LightDefaultColorScheme
    val colors =
        if (darkTheme) OnDarkSemanticColors else OnLightSemanticColors
    // The locals are provided outside MaterialTheme so all content sees them, and
    // FaniconTypography() is called on each run of this function.
    CompositionLocalProvider(
        LocalSemanticColors provides colors,
        LocalFaniconTypography provides FaniconTypography()
    ) {
        // typography and shapes are not passed, so Material components keep the enclosing or
        // default values while Fanicon text styles come from LocalFaniconTypography.
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
