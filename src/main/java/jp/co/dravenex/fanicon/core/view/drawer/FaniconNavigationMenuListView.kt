/*
 * Sets up a RecyclerView that lays out the drawer menu rows vertically in normal order and creates
 * its own FaniconNavigationMenuListAdapter, which the binding adapters reach by casting.
 */
package jp.co.dravenex.fanicon.core.view.drawer

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.view.general.WrappedLinearLayoutManager

class FaniconNavigationMenuListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
  init {
    layoutManager = WrappedLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    adapter = FaniconNavigationMenuListAdapter()
  }
}
