package jp.co.dravenex.fanicon.fan

import android.view.WindowManager
import jp.co.dravenex.fanicon.core.entity.MenuEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.privatechat.PrivateChatActivity

internal class TalkTabSwitcher(
  private val activity: FanMainActivity,
  private val icon: MinimalUserEntity
) {
  suspend fun switchView() {
    with(activity.iBottomNavi) {
      // Without a TALK tab, private chat opens as a separate activity instead.
      if (hasTab(MenuEntity.TALK)) {
        setSelectedItemId(R.id.main_nav_talk, true)
        activity.binding.headerToolbar.gone()
        activity.binding.headerDivider.gone()
        activity.binding.bottomNaviForMenuEntity.visible()
        activity.binding.toolbarTitle.setText(jp.co.dravenex.fanicon.coreres.R.string.common_privatechat)
        // The window resizes for the soft keyboard while the talk tab is shown.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
      } else {
        PrivateChatActivity.start(activity, icon)
      }
    }
  }
}
