package jp.co.dravenex.fanicon.core.ui.user

import jp.co.dravenex.fanicon.util.android.util.ColorContainer

/** Resolved name color for a user */
data class UserTheme(
    val nameColor: ColorContainer
)
