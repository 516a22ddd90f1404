/*
 * Gives each row a bottom gap taken from its adapter position and the adapter's item count; no
 * other side is set.
 */
package jp.co.dravenex.fanicon.scene.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of space pixels below every row but the last.
 */
class SceneListItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 5 items, last is 4: rows 0–3 get space, while row 4 and rows without a position get
        // 0. With a null adapter, last is -1.
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position < last) space else 0
    }
}
