/*
 * Starts the group chat content fragment once, on the first GROUP_CHAT page seen while the
 * fragment's lifecycle is at least STARTED.
 */
package jp.co.dravenex.fanicon.groupchat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.take

/**
 * グループチャットのページが表示されたときに一度だけ start() を呼ぶ.
 */
internal suspend fun CoroutineScope.startOnGroupChatPage(
        bottomController: BottomNavigationController,
        fragment: GroupChatContentFragment
) {
    // The order matters. Lifecycle gating comes first, so pages are collected only while the
    // fragment is STARTED. The filter then drops other pages, and take(1) ends collection after
    // the first match, so one call runs start() at most once.
    bottomController.currentPage
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .let(::GroupChatPageFilterFlow)
            .take(1)
            .collect(GroupChatPageCollector(this, fragment))
}
