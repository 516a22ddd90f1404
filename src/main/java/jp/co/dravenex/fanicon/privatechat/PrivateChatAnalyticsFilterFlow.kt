/*
 * Stateless flow wrapper that filters a page flow for analytics: each collect call collects the
 * source again through a fresh PrivateChatAnalyticsFilterCollector, which lets only PRIVATE_CHAT
 * through.
 */
package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 分析用に、Page.PRIVATE_CHATの場合のみ通過させるFlow
 */
class PrivateChatAnalyticsFilterFlow(
    private val source: Flow<BottomNavigationController.Page>,
) : Flow<BottomNavigationController.Page> {

    override suspend fun collect(
        collector: FlowCollector<BottomNavigationController.Page>,
    ) {
        source.collect(PrivateChatAnalyticsFilterCollector(collector))
    }
}
