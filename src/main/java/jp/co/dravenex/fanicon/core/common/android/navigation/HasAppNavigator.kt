/*
 * Marks a holder that supplies an AppNavigator to callers.
 */
package jp.co.dravenex.fanicon.core.common.android.navigation

interface HasAppNavigator {
    val appNavigator: AppNavigator
}
