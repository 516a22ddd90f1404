/*
 * Suspend extension that runs the fragment's registerAnalyticsJob with the given navigation
 * controller.
 */
package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun PrivateChatFragment.registerAnalytics(controller: BottomNavigationController) {
    registerAnalyticsJob(controller)
}
