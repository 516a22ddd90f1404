/*
 * Defines the dark-theme color tokens as top-level Compose Color constants, grouped by role
 * prefix: translucent surfaces, gift and scratch colors, accents, backgrounds, borders, component,
 * state, surface, text and icon, static and system colors. Most tokens alias a palette color, some
 * are built from 0–255 RGB(A) integers, and a few alias other tokens in this file. Top-level
 * properties of one file initialize in textual order, so an alias must stay below the token it
 * reads.
 */
package jp.co.dravenex.fanicon.core.designsystem.theme.color

import androidx.compose.ui.graphics.Color

/**
 * Alpha is the named percentage of 255, rounded down. For example, 5% of 255 is 12.75, stored as
 * 12, and 50% is 127.5, stored as 127. The black scale runs from 12 to 229 this way.
 */
val DarkSurfaceColorAlphaBlackSurfaceAlphaBlack5 = Color(0, 0, 0, 12)

val DarkSurfaceColorAlphaBlackSurfaceAlphaBlack10 = Color(0, 0, 0, 25)

val DarkSurfaceColorAlphaBlackSurfaceAlphaBlack20 = Color(0, 0, 0, 51)

val DarkSurfaceColorAlphaBlackSurfaceAlphaBlack30 = Color(0, 0, 0, 76)

val DarkSurfaceColorAlphaBlackSurfaceAlphaBlack40 = Color(0, 0, 0, 102)

val DarkSurfaceColorAlphaBlackSurfaceAlphaBlack50 = Color(0, 0, 0, 127)

val DarkSurfaceColorAlphaBlackSurfaceAlphaBlack60 = Color(0, 0, 0, 153)

val DarkSurfaceColorAlphaBlackSurfaceAlphaBlack70 = Color(0, 0, 0, 178)

val DarkSurfaceColorAlphaBlackSurfaceAlphaBlack80 = Color(0, 0, 0, 204)

val DarkSurfaceColorAlphaBlackSurfaceAlphaBlack90 = Color(0, 0, 0, 229)

/**
 * Uses the same alpha steps as the black scale, but over white, so each white step has the same
 * opacity as the black step with the same number.
 */
val DarkSurfaceColorAlphaWhiteSurfaceAlphaWhite5 = Color(255, 255, 255, 12)

val DarkSurfaceColorAlphaWhiteSurfaceAlphaWhite10 = Color(255, 255, 255, 25)

val DarkSurfaceColorAlphaWhiteSurfaceAlphaWhite20 = Color(255, 255, 255, 51)

val DarkSurfaceColorAlphaWhiteSurfaceAlphaWhite30 = Color(255, 255, 255, 76)

val DarkSurfaceColorAlphaWhiteSurfaceAlphaWhite40 = Color(255, 255, 255, 102)

val DarkSurfaceColorAlphaWhiteSurfaceAlphaWhite50 = Color(255, 255, 255, 127)

val DarkSurfaceColorAlphaWhiteSurfaceAlphaWhite60 = Color(255, 255, 255, 153)

val DarkSurfaceColorAlphaWhiteSurfaceAlphaWhite70 = Color(255, 255, 255, 178)

val DarkSurfaceColorAlphaWhiteSurfaceAlphaWhite80 = Color(255, 255, 255, 204)

val DarkSurfaceColorAlphaWhiteSurfaceAlphaWhite90 = Color(255, 255, 255, 229)

val DarkUniqColorGiftGiftPrice1 = Cyan300

val DarkUniqColorGiftGiftPrice5 = Green300

val DarkUniqColorGiftGiftPrice50 = Yellow400

val DarkUniqColorGiftGiftPrice100 = Pink700

/**
 * A three-argument Color call defaults alpha to 255, so these scratch colors are fully opaque.
 */
val DarkUniqColorScratchScratchA = Color(254, 108, 156)

val DarkUniqColorScratchScratchB = Color(179, 166, 104)

val DarkUniqColorScratchScratchC = Color(135, 141, 166)

val DarkUniqColorScratchScratchD = Color(179, 116, 111)

val DarkUniqColorScratchScratchE = Color(215, 128, 64)

val DarkUniqColorScratchScratchF = Color(111, 134, 179)

val DarkUniqColorScratchScratchGold = Color(245, 232, 186)

val DarkUniqColorScratchScratchSilver = Color(233, 235, 235)

val DarkAccentColorAccentPrimaryAccentPrimary = Orange600

val DarkAccentColorAccentPrimaryAccentPrimaryHighEmphasis = Orange400

val DarkAccentColorAccentPrimaryAccentPrimaryLowEmphasis = Orange900

val DarkAccentColorAccentGreenAccentGreen = Green300

val DarkAccentColorAccentYellowAccentYellow = Yellow300

val DarkAccentColorAccentSecondaryAccentSecondary = Purple600

val DarkAccentColorAccentSecondaryAccentSecondaryHighEmphasis = Purple400

val DarkAccentColorAccentSecondaryAccentSecondaryLowEmphasis = Purple900

val DarkAccentColorAccentBlueAccentBlue = Blue600

val DarkAccentColorAccentBlueAccentBlueHighEmphasis = Blue100

val DarkAccentColorAccentBlueAccentBlueLowEmphasis = Blue900

val DarkBackgroundColorBackground = BlueGray900

val DarkBackgroundColorBackgroundInverse = Gray50

val DarkBorderColorDefaultBoder = BlueGray600

val DarkBorderColorDefaultBoderHighEmphasis = BlueGray500

val DarkBorderColorInverseBoderInverse = BlueGray100

val DarkBorderColorInverseBoderInverseHighEmphasis = BlueGray200

val DarkComponentColorIconwebMenuBackgroud = BlueGray700

/**
 * This token and DarkComponentColorImageOverlay both resolve to the 80% black step through a chain
 * of aliases, so editing that step changes both.
 */
val DarkComponentColorHomeActionBackgroud = DarkSurfaceColorAlphaBlackSurfaceAlphaBlack80

val DarkComponentColorImageOverlay = DarkComponentColorHomeActionBackgroud

val DarkComponentColorTextBackground = DarkSurfaceColorAlphaWhiteSurfaceAlphaWhite30

val DarkComponentColorModalBackground = DarkSurfaceColorAlphaBlackSurfaceAlphaBlack60

/**
 * Each state group has a base, a HighEmphasis and a LowEmphasis variant. For attention,
 * information and success, LowEmphasis uses the 900 shade, while caution's LowEmphasis is
 * Yellow500.
 */
val DarkStateColorAttentionAttention = Red600

val DarkStateColorAttentionAttentionHighEmphasis = Red200

val DarkStateColorAttentionAttentionLowEmphasis = Red900

val DarkStateColorCautionCaution = Yellow300

val DarkStateColorCautionCautionHighEmphasis = Yellow200

val DarkStateColorCautionCautionLowEmphasis = Yellow500

val DarkStateColorInformationInformation = Blue700

val DarkStateColorInformationInformationHighEmphasis = Blue200

val DarkStateColorInformationInformationLowEmphasis = Blue900

val DarkStateColorSuccessSuccess = Green700

val DarkStateColorSuccessSuccessHighEmphasis = Green200

val DarkStateColorSuccessSuccessLowEmphasis = Green900

/**
 * DarkSurfaceColorDefaultSurfaceSecondary shares BlueGray900 with DarkBackgroundColorBackground,
 * so the secondary surface has the same color as the background.
 */
val DarkSurfaceColorDefaultSurfacePrimary = BlueGray800

val DarkSurfaceColorDefaultSurfaceSecondary = BlueGray900

val DarkSurfaceColorDefaultSurfaceTertiary = BlueGray700

val DarkSurfaceColorDisabledSurfaceDisabled = BlueGray600

/**
 * The primary and tertiary inverse surfaces are both White; only the secondary one differs.
 */
val DarkSurfaceColorInverseOnsurfaceInversePrimary = White

val DarkSurfaceColorInverseOnsurfaceInverseSecondary = BlueGray50

val DarkSurfaceColorInverseOnsurfaceInverseTertiary = White

val DarkTextIconsColorDefaultOnsurfacePrimary = White

val DarkTextIconsColorDefaultOnsurfaceSecondary = Gray200

/**
 * Alpha 127 makes this tertiary text about half opaque (127/255 ≈ 0.498) over a light gray base of
 * 210.
 */
val DarkTextIconsColorDefaultOnsurfaceTertiary = Color(210, 210, 210, 127)

val DarkTextIconsColorInverseOnsurfaceInversePrimary = Gray900

val DarkTextIconsColorInverseOnsurfaceInverseSecondary = Gray500

/**
 * This is the inverse counterpart of the tertiary text above: the same 127 alpha, over a darker
 * gray base of 110.
 */
val DarkTextIconsColorInverseOnsurfaceInverseTertiary = Color(110, 110, 110, 127)

val DarkTextIconsColorAccentOnsurfaceAccentBlue = Blue400

val DarkTextIconsColorAccentOnsurfaceInverseAccentBlue = Blue600

val DarkTextIconsColorStateOnsurfaceAttention = Red400

val DarkTextIconsColorStateOnsurfaceInformation = Blue400

val DarkTextIconsColorStateOnsurfaceSuccess = Green500

val DarkTextIconsColorStateOnsurfaceCaution = Yellow300

val DarkTextIconsColorStateOnsurfaceInverseAttention = Red600

val DarkTextIconsColorStateOnsurfaceInverseInformation = Blue700

val DarkTextIconsColorStateOnsurfaceInverseSuccess = Green700

val DarkTextIconsColorStateOnsurfaceInverseCaution = Yellow700

val DarkStaticColorStaticBlack = Gray900

val DarkStaticColorStaticWhite = White

/**
 * This token is opaque. The inactive and background tokens below carry alpha 40 and 61, which is
 * about 16% and 24% opacity.
 */
val DarkSystemColorStandardComponentsIosControlActive = Color(48, 209, 88)

val DarkSystemColorStandardComponentsIosControlInactive = Color(120, 120, 128, 40)

val DarkSystemColorStandardComponentsIosControlBackgroud = Color(118, 118, 128, 61)

val DarkSystemColorThirdPartyTwitterBlue = Color(0, 172, 238)

/**
 * This token and the next are both opaque white (255, 255, 255), equal in value but declared
 * separately, so each can be changed alone.
 */
val DarkSystemColorThirdPartyAppleBlack = Color(255, 255, 255)

val DarkSystemColorThirdPartyXBrand = Color(255, 255, 255)
