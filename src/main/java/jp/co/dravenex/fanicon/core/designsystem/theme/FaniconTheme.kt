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
    primary = lightSurfaceColorDefaultSurfacePrimary,
    onPrimary = lightTextIconsColorDefaultOnsurfacePrimary,
    primaryContainer = lightSurfaceColorDefaultSurfaceTertiary,
    onPrimaryContainer = lightTextIconsColorDefaultOnsurfaceTertiary,
    inversePrimary = lightSurfaceColorInverseOnsurfaceInversePrimary,
    secondary = lightSurfaceColorDefaultSurfaceSecondary,
    onSecondary = lightTextIconsColorDefaultOnsurfaceSecondary,
    secondaryContainer = lightSurfaceColorDefaultSurfaceTertiary,
    onSecondaryContainer = lightTextIconsColorDefaultOnsurfaceTertiary,
    tertiary = lightSurfaceColorDefaultSurfaceTertiary,
    onTertiary = lightTextIconsColorDefaultOnsurfaceTertiary,
    tertiaryContainer = lightSurfaceColorDefaultSurfaceTertiary,
    onTertiaryContainer = lightTextIconsColorDefaultOnsurfaceTertiary,
    background = lightBackgroundColorBackground,
    onBackground = lightTextIconsColorDefaultOnsurfacePrimary,
    surface = lightSurfaceColorDefaultSurfacePrimary,
    onSurface = lightTextIconsColorDefaultOnsurfacePrimary,
    surfaceVariant = lightSurfaceColorDefaultSurfacePrimary,
    onSurfaceVariant = lightTextIconsColorDefaultOnsurfacePrimary,
    inverseSurface = lightSurfaceColorInverseOnsurfaceInversePrimary,
    inverseOnSurface = lightTextIconsColorInverseOnsurfaceInversePrimary,
    error = lightStateColorAttentionAttention,
    onError = lightStaticColorStaticWhite,
    errorContainer = lightAccentColorAccentPrimaryAccentPrimaryLowEmphasis,
    onErrorContainer = lightTextIconsColorStateOnsurfaceAttention,
    outline = lightBorderColorDefaultBoder,
    outlineVariant = lightBorderColorDefaultBoder
)

/**
 * Mirrors the light scheme role for role, so a role changed in one should change in the other.
 * Roles left out keep Material 3's built-in dark defaults.
 */
internal val DarkDefaultColorScheme: ColorScheme = darkColorScheme(
    primary = darkSurfaceColorDefaultSurfacePrimary,
    onPrimary = darkTextIconsColorDefaultOnsurfacePrimary,
    primaryContainer = darkSurfaceColorDefaultSurfaceTertiary,
    onPrimaryContainer = darkTextIconsColorDefaultOnsurfaceTertiary,
    inversePrimary = darkSurfaceColorInverseOnsurfaceInversePrimary,
    secondary = darkSurfaceColorDefaultSurfaceSecondary,
    onSecondary = darkTextIconsColorDefaultOnsurfaceSecondary,
    secondaryContainer = darkSurfaceColorDefaultSurfaceTertiary,
    onSecondaryContainer = darkTextIconsColorDefaultOnsurfaceTertiary,
    tertiary = darkSurfaceColorDefaultSurfaceTertiary,
    onTertiary = darkTextIconsColorDefaultOnsurfaceTertiary,
    tertiaryContainer = darkSurfaceColorDefaultSurfaceTertiary,
    onTertiaryContainer = darkTextIconsColorDefaultOnsurfaceTertiary,
    background = darkBackgroundColorBackground,
    onBackground = darkTextIconsColorDefaultOnsurfacePrimary,
    surface = darkSurfaceColorDefaultSurfacePrimary,
    onSurface = darkTextIconsColorDefaultOnsurfacePrimary,
    surfaceVariant = darkSurfaceColorDefaultSurfacePrimary,
    onSurfaceVariant = darkTextIconsColorDefaultOnsurfacePrimary,
    inverseSurface = darkSurfaceColorInverseOnsurfaceInversePrimary,
    inverseOnSurface = darkTextIconsColorInverseOnsurfaceInversePrimary,
    error = darkStateColorAttentionAttention,
    onError = darkStaticColorStaticWhite,
    errorContainer = darkAccentColorAccentPrimaryAccentPrimaryLowEmphasis,
    onErrorContainer = darkTextIconsColorStateOnsurfaceAttention,
    outline = darkBorderColorDefaultBoder,
    outlineVariant = darkBorderColorDefaultBoder,
)

/**
 * Wraps content in the Material color scheme plus the app's own semantic colors and typography,
 * all chosen from one flag.
 */
@Composable
public fun FaniconTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme defaults to the system setting. Pass a fixed value to force one mode, for example
    // in previews.
    val colorScheme = if (darkTheme) DarkDefaultColorScheme else LightDefaultColorScheme
    // Semantic colors switch on the same flag as the color scheme, so the two never mix light and
    // dark.
    val colors =
        if (darkTheme) onDarkSemanticColors else onLightSemanticColors
    CompositionLocalProvider(
        localSemanticColors provides colors,
        localFaniconTypography provides FaniconTypography()
    ) {
        // Sits inside the provider, so content reads the semantic colors, the typography and this
        // scheme together.
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
