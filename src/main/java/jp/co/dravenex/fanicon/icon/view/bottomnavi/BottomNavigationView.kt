/*
 * A Material bottom navigation bar that styles itself once at creation: it disables shift mode,
 * sizes the icons, paints the background, and tints icons and labels by checked state. Taps on an
 * item are forwarded to the callback stored by setOnItemSelectedCallback, and reselecting the
 * scene item broadcasts ReselectSceneTapEvent.
 */
package jp.co.dravenex.fanicon.icon.view.bottomnavi

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MenuItem
import jp.co.dravenex.fanicon.core.util.BottomNavigationViewHelper
import jp.co.dravenex.fanicon.core.util.event.ReselectSceneTapEvent
import jp.co.dravenex.fanicon.icon.R

class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.google.android.material.bottomnavigation.BottomNavigationView(context, attrs, defStyleAttr) {
    private var itemSelectedCallback: ((MenuItem) -> Boolean)? = null

    init {
        BottomNavigationViewHelper.disableShiftMode(this)
        // Only main_nav_scene reacts to a reselect; reselecting any other item does nothing.
        setOnNavigationItemReselectedListener {
            when (it.itemId) {
                R.id.main_nav_scene -> ReselectSceneTapEvent.send()
            }
        }
        setItemIconSizeRes(jp.co.dravenex.fanicon.core.R.dimen.bottom_nav_icon_size)
        // Selection is rejected while no callback is registered
        setOnNavigationItemSelectedListener {
            // Only an explicit true accepts the selection. A false from the callback, or the null
            // produced when no callback is set, returns false, so the previously checked item
            // stays highlighted.
            if (itemSelectedCallback?.invoke(it) == true) {
                true
            } else {
                false
            }
        }
        setBackgroundColor(context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_default_surface_primary))
        // it[0] is the checked colour and it[1] is the colour for every other state.
        listOf(
            context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary),
            context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary)
        ).let {
            // ColorStateList takes the first state set that matches, so the empty set must stay
            // last as the fallback. Placed first, it would match every state and the checked
            // colour would never show.
            itemIconTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(it[0], it[1])
            )
            itemTextColor = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(it[0], it[1])
            )
        }
    }

    fun setOnItemSelectedCallback(callback: (MenuItem) -> Boolean) {
        this.itemSelectedCallback = callback
    }
}
