/*
 * Flow wrapper used by PrivateChatPageLauncher: collecting it collects the source through a new
 * PrivateChatPageFilterCollector, so downstream sees only PRIVATE_CHAT pages and completes when
 * the source does.
 */
package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Page.PRIVATE_CHATの場合のみ通過させるFlow
 */
class PrivateChatPageFilterFlow(
    private val source: Flow<BottomNavigationController.Page>,
) : Flow<BottomNavigationController.Page> {

    override suspend fun collect(
        collector: FlowCollector<BottomNavigationController.Page>,
    ) {
        source.collect(PrivateChatPageFilterCollector(collector))
    }
}
