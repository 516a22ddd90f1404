/*
 * Used by PrivateChatPageFilterFlow: each page is compared with PRIVATE_CHAT, and only matches are
 * emitted downstream, suspending until the downstream collector has handled them.
 */
package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController

import kotlinx.coroutines.flow.FlowCollector

/** PRIVATE_CHATの場合のみ下流に転送する */
class PrivateChatPageFilterCollector(
    private val downstream: FlowCollector<BottomNavigationController.Page>,
) : FlowCollector<BottomNavigationController.Page> {
    override suspend fun emit(value: BottomNavigationController.Page) {
        if (value == BottomNavigationController.Page.PRIVATE_CHAT) {
            downstream.emit(value)
        }
    }
}
