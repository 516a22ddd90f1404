package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController

/**
 * What CurrentPageCollector runs for each (page, timeline search enabled) pair: the search button
 * of the toolbar follows it.
 */
@Suppress("FunctionName")
internal fun FanMainActivity.SearchButtonVisibilityHandler(): suspend (Pair<BottomNavigationController.Page, Boolean>) -> Unit =
  { SearchButtonVisibility(this).update(it) }
