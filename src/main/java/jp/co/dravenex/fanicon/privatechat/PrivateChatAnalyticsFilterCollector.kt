/*
 * Forwards only PRIVATE_CHAT pages to the downstream collector and drops all other pages, doing
 * the per-collection work for PrivateChatAnalyticsFilterFlow.
 */
package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController

import kotlinx.coroutines.flow.FlowCollector

class PrivateChatAnalyticsFilterCollector(
    private val downstream: FlowCollector<BottomNavigationController.Page>,
) : FlowCollector<BottomNavigationController.Page> {

    override suspend fun emit(value: BottomNavigationController.Page) {
        if (value == BottomNavigationController.Page.PRIVATE_CHAT) {
            downstream.emit(value)
        }
    }
}
