/*
 * Exposes data-binding attributes that feed the drawer menu list: sideMenu together with fanclub
 * sets the rows, while badge and online go straight to the adapter's badge state.
 */
@file:JvmName("FaniconNavigationMenuListViewKt")

package jp.co.dravenex.fanicon.core.view.drawer

import androidx.databinding.BindingAdapter

import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.OnLineEntity
import jp.co.dravenex.fanicon.core.entity.SideMenuEntity

@BindingAdapter(value = ["sideMenu", "fanclub"])
fun FaniconNavigationMenuListView.setSideMenuWithFanclub(sideMenu: SideMenuEntity?, fanclubEntity: FanclubEntity?) {
  // A null fanclub clears the menu even if sideMenu is set. With a fanclub but a null sideMenu the
  // current rows are kept, and a sideMenu whose menus is null empties the list.
  if (fanclubEntity == null) {
    (adapter as? FaniconNavigationMenuListAdapter)?.update(emptyList())
  } else {
    sideMenu?.let { (adapter as? FaniconNavigationMenuListAdapter)?.update(it.menus ?: emptyList()) }
  }
}

/**
 * A null badge is forwarded as is, which hides every dot that depends on it.
 */
@BindingAdapter(value = ["badge"])
fun FaniconNavigationMenuListView.setBadge(badgeEntity: BadgeEntity?) {
  (adapter as? FaniconNavigationMenuListAdapter)?.updateBadge(badgeEntity)
}

@BindingAdapter(value = ["online"])
fun FaniconNavigationMenuListView.setOnline(onLineEntity: OnLineEntity?) {
  (adapter as? FaniconNavigationMenuListAdapter)?.updateOnline(onLineEntity)
}
