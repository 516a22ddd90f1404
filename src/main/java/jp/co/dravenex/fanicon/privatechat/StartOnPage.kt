/*
 * Suspend inline extension that calls the fragment's start() when given a navigation page.
 */
package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun PrivateChatFragment.startOnPage(page: BottomNavigationController.Page) {
    start()
}
