/*
 * Each emitted page dispatches, to the app-wide common store, a fetch-gift action for the stored
 * fanclub id limited to the group chat input page. The page value is ignored, so any filtering
 * must happen upstream, for example through GroupChatPageFilterFlow.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController.Page
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import kotlinx.coroutines.flow.FlowCollector

internal class GroupChatSuperStampCollector(private val fanclubId: Int) : FlowCollector<Page> {
  override suspend fun emit(page: Page) {
    App.commonStore.dispatch(
      FanclubSessionActionCreator.createFetchGiftAction(fanclubId, setOf(Const.InputPage.GROUPCHAT))
    )
  }
}
