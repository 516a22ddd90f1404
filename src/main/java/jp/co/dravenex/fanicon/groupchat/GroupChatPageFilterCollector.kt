/*
 * Wraps a downstream page collector as a filter. GroupChatPageFilterFlow uses it to narrow a page
 * stream.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import kotlinx.coroutines.flow.FlowCollector

/**
 * GROUP_CHAT ページだけを下流に流す.
 */
class GroupChatPageFilterCollector(
        private val collector: FlowCollector<BottomNavigationController.Page>
) : FlowCollector<BottomNavigationController.Page> {
    override suspend fun emit(value: BottomNavigationController.Page) {
        // Other pages return at once without reaching the wrapped collector. A downstream take(1)
        // therefore keeps waiting until the first GROUP_CHAT page arrives.
        if (value == BottomNavigationController.Page.GROUP_CHAT) {
            collector.emit(value)
        }
    }
}
