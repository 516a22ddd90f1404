/*
 * Contract for a bottom navigation that selects a tab by index or item id, can flag a tab click,
 * can pass a page Bundle, and reports whether a menu has a tab.
 */
package jp.co.dravenex.fanicon.fan.view.bottomnavi

import android.os.Bundle

import jp.co.dravenex.fanicon.core.entity.MenuEntity

interface ICustomBottomNavi {
  fun setSelectedIndex(index: Int)
  fun setSelectedItemId(itemId: Int)

  fun setSelectedItemId(itemId: Int, clickTab: Boolean)
  fun setSelectedItemId(itemId: Int, clickTab: Boolean, selectedPageBundle: Bundle?)
  fun hasTab(targetMenu: MenuEntity): Boolean
}
