package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.util.Const

/**
 * Carries one Const.Theme value as a SessionAction, with equality comparing the theme field.
 */
data class SetThemeForIconAction(val theme: Const.Theme) : SessionAction()
