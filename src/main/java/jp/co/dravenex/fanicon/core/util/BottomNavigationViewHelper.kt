/*
 * Goes through every item of a BottomNavigationView and sets each item's checked state again from
 * its menu item.
 */
package jp.co.dravenex.fanicon.core.util

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

object BottomNavigationViewHelper {

    fun disableShiftMode(view: BottomNavigationView) {
        // Throws ClassCastException if the first child is not the menu view.
        val menuView: BottomNavigationMenuView = view.getChildAt(0) as BottomNavigationMenuView

        for (i in 0 until menuView.childCount) {

            val itemView: BottomNavigationItemView = menuView.getChildAt(i) as BottomNavigationItemView
            // Throws if any item has no menu data attached.
            itemView.setChecked(itemView.itemData!!.isChecked);
        }

    }
}
