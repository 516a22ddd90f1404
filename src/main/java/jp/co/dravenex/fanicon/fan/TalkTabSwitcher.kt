/*
 * Opens the private chat with a user. If the bottom navigation has a TALK tab, it selects that tab
 * and sets the screen up for chat. Otherwise it starts PrivateChatActivity for that user.
 * switchViewOwner chooses the user from the fanclub's owners.
 */
package jp.co.dravenex.fanicon.fan

import android.view.WindowManager
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.MenuEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.privatechat.PrivateChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TalkTabSwitcher(
  private val activity: FanMainActivity,
  private val icon: MinimalUserEntity
) {
  suspend fun switchView() {
    with(activity.iBottomNavi) {
      if (hasTab(MenuEntity.TALK)) {
        setSelectedItemId(R.id.main_nav_talk, true)
        activity.binding.headerToolbar.gone()
        activity.binding.headerDivider.gone()
        activity.binding.bottomNaviForMenuEntity.visible()
        activity.binding.toolbarTitle.setText(jp.co.dravenex.fanicon.coreres.R.string.common_privatechat)
        // Makes the window resize, rather than pan, when the soft keyboard opens.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
      } else {
        // The icon user is only used on this path; the tab path does not pass it on.
        PrivateChatActivity.start(activity, icon)
      }
    }
  }
}

/**
 * Opens the talk with the fan club owner [ownerUserId] (one of the fan club's owners, else its main owner) on the main
 * thread.
 */
internal suspend fun switchViewOwner(fanclub: FanclubEntity, ownerUserId: Int, activity: FanMainActivity) {
  // Example: with owners having ids 3 and 7, ownerUserId 7 picks owner 7, while ownerUserId 9 or a
  // null owners list falls back to fanclub.owner.
  val icon = fanclub.owners?.firstOrNull { it.id == ownerUserId }?.toMinimal() ?: fanclub.owner
  withContext(Dispatchers.Main) { TalkTabSwitcher(activity, icon).switchView() }
}
