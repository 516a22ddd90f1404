/*
 * Hosts the drawer fanclub list as a vertical RecyclerView and forwards side-menu data to its
 * adapter.
 */
package jp.co.dravenex.fanicon.core.view.drawer

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.entity.SideMenuEntity
import jp.co.dravenex.fanicon.core.view.general.WrappedLinearLayoutManager

class FaniconNavigationFanclubListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = WrappedLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Layout-editor previews get no adapter; the adapter reads App.commonStore when
        // constructed.
        if (!isInEditMode) {
            adapter = FaniconNavigationFanclubListAdapter()
        }
    }

    /**
     * Does nothing when no adapter of this type is set, as in edit mode.
     */
    fun setSideMenu(sideMenu: SideMenuEntity?) {
        (adapter as? FaniconNavigationFanclubListAdapter)?.update(sideMenu)
    }

}
