package jp.co.dravenex.fanicon.lot.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spaceDp between neighbouring items of a vertical list (none above the first item).
 */
class VerticalSpaceItemDecoration(spaceDp: Int, context: Context) : RecyclerView.ItemDecoration() {

    private val spacePx = (spaceDp * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacePx
    }
}
