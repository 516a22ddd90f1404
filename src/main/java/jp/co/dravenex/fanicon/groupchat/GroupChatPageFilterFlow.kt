/*
 * Wraps a page flow so that its collectors see only GROUP_CHAT pages. It does this by placing a
 * GroupChatPageFilterCollector in front of each one.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupChatPageFilterFlow(
        private val flow: Flow<BottomNavigationController.Page>
) : Flow<BottomNavigationController.Page> {
    override suspend fun collect(collector: FlowCollector<BottomNavigationController.Page>) {
        // A new filter is built for each collect call, and each call collects the upstream flow
        // again.
        flow.collect(GroupChatPageFilterCollector(collector))
    }
}
