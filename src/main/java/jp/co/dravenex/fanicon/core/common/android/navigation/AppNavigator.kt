/*
 * Legacy navigator contract for opening developer settings from a given Context.
 */
package jp.co.dravenex.fanicon.core.common.android.navigation

import android.content.Context

@Deprecated("Legacy navigation pattern. Use Decompose navigation with proper separation of concerns.")
interface AppNavigator {
    fun navigateToDeveloperSettings(context: Context)
}
