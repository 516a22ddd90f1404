package jp.co.dravenex.fanicon.fan

import android.view.View
import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import jp.co.dravenex.fanicon.core.util.extend.gone

/**
 * Topに表示する検索ボタンの表示制御
 */
class SearchButtonVisibility(
    private val activity: FanMainActivity
) {
    suspend fun update(value: Pair<BottomNavigationController.Page, Boolean>) {
        // isTimelineSearchEnabled only matters on the timeline page; elsewhere the flag is ignored
        // and the button stays hidden.
        val (page, isTimelineSearchEnabled) = value
        when (page) {
            BottomNavigationController.Page.TIMELINE -> {
                activity.binding.openSearch.visibility =
                    if (isTimelineSearchEnabled) View.VISIBLE else View.GONE
            }

            else -> {
                // タイムライン以外では終始非表示
                activity.binding.openSearch.gone()
            }
        }
    }
}
