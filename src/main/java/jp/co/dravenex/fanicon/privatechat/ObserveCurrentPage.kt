/*
 * Waits for the bottom navigation to show the private chat tab, then runs the fragment's
 * checkOnResume a single time.
 */
package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

/**
 * take(1) completes the flow after the first matching page, so this call returns after one check.
 */
internal suspend fun BottomNavigationController.observeCurrentPage(fragment: PrivateChatFragment) = currentPage
    .filter {
        // プライベートチャットのタブが表示されたときのみ
        it == BottomNavigationController.Page.PRIVATE_CHAT
    }.take(1).collectLatest {
        fragment.checkOnResume()
    }
