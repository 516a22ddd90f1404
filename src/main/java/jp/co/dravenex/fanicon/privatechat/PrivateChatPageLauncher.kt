/*
 * Waits for the first PRIVATE_CHAT page from the bottom navigation, then calls the fragment's
 * startOnPage once.
 */
package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take

/**
 * ボトムナビでPRIVATE_CHATが最初に選択されたときの処理を起動する
 */
internal class PrivateChatPageLauncher(
    private val controller: BottomNavigationController,
    private val fragment: PrivateChatFragment,
) {

    suspend fun run() {
        // 最初の選択を処理
        // 1. PRIVATE_CHATのページ通知のみに絞り込む
        val page = PrivateChatPageFilterFlow(controller.currentPage)
        // 2. 最初の1回目のみ受信
        page.take(1)
            // 3. 新しい値が来たら実行中の処理を取り消して最新のみ処理
            .collectLatest { fragment.startOnPage(it) }
    }
}
