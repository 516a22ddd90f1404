/*
 * Declares the light theme's semantic colors as immutable top-level Compose Color values. Some are
 * built from 0–255 integer channels; others alias palette constants such as Blue600 or Gray900,
 * which are not imported and so resolve within this package. A few component colors reuse the
 * translucent black and white constants defined earlier in this file. Callers only read these
 * values, and no other state is shared.
 */
package jp.co.dravenex.fanicon.core.designsystem.theme.color

import androidx.compose.ui.graphics.Color

/**
 * The translucent black series keeps all color channels at 0 and varies only alpha. Each alpha
 * equals the number at the end of the name times 2.55, rounded down: 10 gives 25.5, which becomes
 * 25, or about 9.8% opacity.
 */
val LightSurfaceColorAlphaBlackSurfaceAlphaBlack10 = Color(
    red = 0,
    green = 0,
    blue = 0,
    alpha = 25
)

val LightSurfaceColorAlphaBlackSurfaceAlphaBlack20 = Color(
    red = 0,
    green = 0,
    blue = 0,
    alpha = 51
)

val LightSurfaceColorAlphaBlackSurfaceAlphaBlack30 = Color(
    red = 0,
    green = 0,
    blue = 0,
    alpha = 76
)

val LightSurfaceColorAlphaBlackSurfaceAlphaBlack40 = Color(
    red = 0,
    green = 0,
    blue = 0,
    alpha = 102
)

/**
 * Here 5 × 2.55 = 12.75 rounds down to 12. The series is declared in text order (10, 20, …, 90,
 * with 5 placed between 40 and 50), not in numeric order.
 */
val LightSurfaceColorAlphaBlackSurfaceAlphaBlack5 = Color(
    red = 0,
    green = 0,
    blue = 0,
    alpha = 12
)

/**
 * Here 50 × 2.55 = 127.5 rounds down to 127, just under half of 255.
 */
val LightSurfaceColorAlphaBlackSurfaceAlphaBlack50 = Color(
    red = 0,
    green = 0,
    blue = 0,
    alpha = 127
)

val LightSurfaceColorAlphaBlackSurfaceAlphaBlack60 = Color(
    red = 0,
    green = 0,
    blue = 0,
    alpha = 153
)

val LightSurfaceColorAlphaBlackSurfaceAlphaBlack70 = Color(
    red = 0,
    green = 0,
    blue = 0,
    alpha = 178
)

val LightSurfaceColorAlphaBlackSurfaceAlphaBlack80 = Color(
    red = 0,
    green = 0,
    blue = 0,
    alpha = 204
)

val LightSurfaceColorAlphaBlackSurfaceAlphaBlack90 = Color(
    red = 0,
    green = 0,
    blue = 0,
    alpha = 229
)

/**
 * The white series uses the same alpha steps as the black series, with all color channels at 255.
 * Changing one series without the other makes matching black and white overlays differ in
 * strength.
 */
val LightSurfaceColorAlphaWhiteSurfaceAlphaWhite10 = Color(
    red = 255,
    green = 255,
    blue = 255,
    alpha = 25
)

val LightSurfaceColorAlphaWhiteSurfaceAlphaWhite20 = Color(
    red = 255,
    green = 255,
    blue = 255,
    alpha = 51
)

val LightSurfaceColorAlphaWhiteSurfaceAlphaWhite30 = Color(
    red = 255,
    green = 255,
    blue = 255,
    alpha = 76
)

val LightSurfaceColorAlphaWhiteSurfaceAlphaWhite40 = Color(
    red = 255,
    green = 255,
    blue = 255,
    alpha = 102
)

val LightSurfaceColorAlphaWhiteSurfaceAlphaWhite5 = Color(
    red = 255,
    green = 255,
    blue = 255,
    alpha = 12
)

val LightSurfaceColorAlphaWhiteSurfaceAlphaWhite50 = Color(
    red = 255,
    green = 255,
    blue = 255,
    alpha = 127
)

val LightSurfaceColorAlphaWhiteSurfaceAlphaWhite60 = Color(
    red = 255,
    green = 255,
    blue = 255,
    alpha = 153
)

val LightSurfaceColorAlphaWhiteSurfaceAlphaWhite70 = Color(
    red = 255,
    green = 255,
    blue = 255,
    alpha = 178
)

val LightSurfaceColorAlphaWhiteSurfaceAlphaWhite80 = Color(
    red = 255,
    green = 255,
    blue = 255,
    alpha = 204
)

val LightSurfaceColorAlphaWhiteSurfaceAlphaWhite90 = Color(
    red = 255,
    green = 255,
    blue = 255,
    alpha = 229
)

/**
 * From here on, most values are plain aliases of palette constants. A change to a palette entry
 * such as Blue600 therefore reaches every semantic name that points at it.
 */
val LightAccentColorAccentBlueAccentBlue = Blue600

val LightAccentColorAccentBlueAccentBlueHighEmphasis = Blue800

val LightAccentColorAccentBlueAccentBlueLowEmphasis = Blue100

val LightAccentColorAccentGreenAccentGreen = Green300

val LightAccentColorAccentPrimaryAccentPrimary = Orange600

val LightAccentColorAccentPrimaryAccentPrimaryHighEmphasis = Orange800

val LightAccentColorAccentPrimaryAccentPrimaryLowEmphasis = Orange100

val LightAccentColorAccentSecondaryAccentSecondary = Purple600

val LightAccentColorAccentSecondaryAccentSecondaryHighEmphasis = Purple800

val LightAccentColorAccentSecondaryAccentSecondaryLowEmphasis = Purple100

val LightAccentColorAccentYellowAccentYellow = Yellow300

val LightBackgroundColorBackground = BlueGray50

val LightBackgroundColorBackgroundInverse = Gray900

val LightBorderColorDefaultBoder = BlueGray100

val LightBorderColorDefaultBoderHighEmphasis = BlueGray200

val LightBorderColorInverseBoderInverse = BlueGray600

val LightBorderColorInverseBoderInverseHighEmphasis = BlueGray500

/**
 * This component color reuses the 80-step white constant (alpha 204) instead of repeating its
 * channels, so the two always stay equal.
 */
val LightComponentColorHomeActionBackgroud = LightSurfaceColorAlphaWhiteSurfaceAlphaWhite80

val LightComponentColorIconwebMenuBackgroud = BlueGray700

/**
 * The image overlay, modal and text backgrounds point at the 70-, 40- and 30-step black constants,
 * which have alpha 178, 102 and 76 respectively.
 */
val LightComponentColorImageOverlay = LightSurfaceColorAlphaBlackSurfaceAlphaBlack70

val LightComponentColorModalBackground = LightSurfaceColorAlphaBlackSurfaceAlphaBlack40

val LightComponentColorTextBackground = LightSurfaceColorAlphaBlackSurfaceAlphaBlack30

val LightStateColorAttentionAttention = Red600

val LightStateColorAttentionAttentionHighEmphasis = Red800

val LightStateColorAttentionAttentionLowEmphasis = Red100

/**
 * Caution shares Yellow300 with LightAccentColorAccentYellowAccentYellow, so the two are
 * indistinguishable unless one of them is remapped.
 */
val LightStateColorCautionCaution = Yellow300

val LightStateColorCautionCautionHighEmphasis = Yellow500

val LightStateColorCautionCautionLowEmphasis = Yellow100

val LightStateColorInformationInformation = Blue700

val LightStateColorInformationInformationHighEmphasis = Blue900

val LightStateColorInformationInformationLowEmphasis = Blue100

val LightStateColorSuccessSuccess = Green700

val LightStateColorSuccessSuccessHighEmphasis = Green900

val LightStateColorSuccessSuccessLowEmphasis = Green100

val LightStaticColorStaticBlack = Gray900

val LightStaticColorStaticWhite = White

/**
 * The primary and tertiary default surfaces both map to White and only diverge if one of them is
 * remapped.
 */
val LightSurfaceColorDefaultSurfacePrimary = White

val LightSurfaceColorDefaultSurfaceSecondary = BlueGray50

val LightSurfaceColorDefaultSurfaceTertiary = White

val LightSurfaceColorDisabledSurfaceDisabled = BlueGray100

val LightSurfaceColorInverseOnsurfaceInversePrimary = BlueGray800

val LightSurfaceColorInverseOnsurfaceInverseSecondary = BlueGray900

val LightSurfaceColorInverseOnsurfaceInverseTertiary = BlueGray700

/**
 * This is an opaque green with alpha 255, unlike the two control colors below, which are mostly
 * transparent.
 */
val LightSystemColorStandardComponentsIosControlActive = Color(
    red = 52,
    green = 199,
    blue = 89,
    alpha = 255
)

/**
 * An alpha of 30 out of 255 is about 11.8% opacity over a gray-blue base.
 */
val LightSystemColorStandardComponentsIosControlBackgroud = Color(
    red = 118,
    green = 118,
    blue = 128,
    alpha = 30
)

/**
 * An alpha of 40 out of 255 is about 15.7%, slightly stronger than the control background, and the
 * red and green channels are 120 instead of 118.
 */
val LightSystemColorStandardComponentsIosControlInactive = Color(
    red = 120,
    green = 120,
    blue = 128,
    alpha = 40
)

/**
 * This is opaque black with the same channels as LightSystemColorThirdPartyXBrand below.
 */
val LightSystemColorThirdPartyAppleBlack = Color(
    red = 0,
    green = 0,
    blue = 0,
    alpha = 255
)

/**
 * This is a fully opaque brand blue built from raw channels rather than from a palette alias.
 */
val LightSystemColorThirdPartyTwitterBlue = Color(
    red = 0,
    green = 172,
    blue = 238,
    alpha = 255
)

val LightSystemColorThirdPartyXBrand = Color(
    red = 0,
    green = 0,
    blue = 0,
    alpha = 255
)

val LightTextIconsColorAccentOnsurfaceAccentBlue = Blue600

val LightTextIconsColorAccentOnsurfaceInverseAccentBlue = Blue400

val LightTextIconsColorDefaultOnsurfacePrimary = Gray900

val LightTextIconsColorDefaultOnsurfaceSecondary = Gray500

/**
 * The tertiary text color is a mid gray (110) at alpha 127, about 50%, so its visible shade
 * depends on the surface beneath it.
 */
val LightTextIconsColorDefaultOnsurfaceTertiary = Color(
    red = 110,
    green = 110,
    blue = 110,
    alpha = 127
)

val LightTextIconsColorInverseOnsurfaceInversePrimary = White

val LightTextIconsColorInverseOnsurfaceInverseSecondary = Gray200

/**
 * This is the inverse counterpart of the tertiary text color: a lighter gray (210) at the same
 * alpha of 127, for use on dark inverse surfaces.
 */
val LightTextIconsColorInverseOnsurfaceInverseTertiary = Color(
    red = 210,
    green = 210,
    blue = 210,
    alpha = 127
)

val LightTextIconsColorStateOnsurfaceAttention = Red600

val LightTextIconsColorStateOnsurfaceCaution = Yellow700

val LightTextIconsColorStateOnsurfaceInformation = Blue700

val LightTextIconsColorStateOnsurfaceInverseAttention = Red400

val LightTextIconsColorStateOnsurfaceInverseCaution = Yellow300

val LightTextIconsColorStateOnsurfaceInverseInformation = Blue400

val LightTextIconsColorStateOnsurfaceInverseSuccess = Green500

val LightTextIconsColorStateOnsurfaceSuccess = Green700

/**
 * The gift colors are keyed by the number in each name and declared in the order 1, 100, 5, 50, so
 * the text order does not follow the numbers.
 */
val LightUniqColorGiftGiftPrice1 = Cyan300

val LightUniqColorGiftGiftPrice100 = Pink700

val LightUniqColorGiftGiftPrice5 = Green300

val LightUniqColorGiftGiftPrice50 = Yellow400

/**
 * The scratch colors are all fully opaque (alpha 255) and are defined by raw channels rather than
 * palette aliases.
 */
val LightUniqColorScratchScratchA = Color(
    red = 254,
    green = 108,
    blue = 156,
    alpha = 255
)

val LightUniqColorScratchScratchB = Color(
    red = 179,
    green = 166,
    blue = 104,
    alpha = 255
)

val LightUniqColorScratchScratchC = Color(
    red = 135,
    green = 141,
    blue = 166,
    alpha = 255
)

val LightUniqColorScratchScratchD = Color(
    red = 179,
    green = 116,
    blue = 111,
    alpha = 255
)

val LightUniqColorScratchScratchE = Color(
    red = 215,
    green = 128,
    blue = 64,
    alpha = 255
)

val LightUniqColorScratchScratchF = Color(
    red = 111,
    green = 134,
    blue = 179,
    alpha = 255
)

/**
 * The gold and silver entries are pale, high-value colors, unlike the mid-tone lettered scratch
 * colors above.
 */
val LightUniqColorScratchScratchGold = Color(
    red = 245,
    green = 232,
    blue = 186,
    alpha = 255
)

val LightUniqColorScratchScratchSilver = Color(
    red = 233,
    green = 235,
    blue = 235,
    alpha = 255
)
