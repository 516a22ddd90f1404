/*
 * Decides whether dark colours apply for an AppThemeConfig. FOLLOW_SYSTEM defers to the context's
 * isDarkMode, while LIGHT and DARK give fixed answers.
 */
package jp.co.dravenex.fanicon.core.common.android.extension

import android.content.Context

import jp.co.dravenex.fanicon.core.model.apppreferences.AppThemeConfig
import jp.co.dravenex.fanicon.util.android.extension.isDarkMode

fun AppThemeConfig.isDarkTheme(context: Context): Boolean = when (this) {
    AppThemeConfig.FOLLOW_SYSTEM -> context.isDarkMode()
    AppThemeConfig.LIGHT -> false
    AppThemeConfig.DARK -> true
}
