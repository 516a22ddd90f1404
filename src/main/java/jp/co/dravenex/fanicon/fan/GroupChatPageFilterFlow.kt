/*
 * Flow that, on each collection, collects the upstream page flow through
 * GroupChatPageFilterCollector, so downstream collectors receive only GROUP_CHAT pages.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController.Page
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupChatPageFilterFlow(private val upstream: Flow<Page>): Flow<Page> {
  override suspend fun collect(collector: FlowCollector<Page>) {
    upstream.collect(GroupChatPageFilterCollector(collector))
  }
}
