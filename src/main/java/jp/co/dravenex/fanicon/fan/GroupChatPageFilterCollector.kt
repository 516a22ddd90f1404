/*
 * Passes only pages equal to Page.GROUP_CHAT on to the wrapped collector and drops every other
 * page value.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController.Page
import kotlinx.coroutines.flow.FlowCollector

class GroupChatPageFilterCollector(private val collector: FlowCollector<Page>) : FlowCollector<Page> {
  override suspend fun emit(page: Page) {
    if(page == Page.GROUP_CHAT) { collector.emit(page) }
  }
}
