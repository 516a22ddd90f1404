package jp.co.dravenex.fanicon.scene.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of dp4 dp between the cells of a grid of count columns, and between its rows.
 */
class SceneGridItemDecoration(private val count: Int, private val dp4: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val space = (dp4 * view.resources.displayMetrics.density).toInt()
        val column = position % count
        outRect.left = column * space / count
        outRect.right = space - (column + 1) * space / count
        outRect.top = if (position >= count) space else 0
    }
}
