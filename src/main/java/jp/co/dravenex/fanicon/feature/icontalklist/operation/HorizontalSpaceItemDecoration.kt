package jp.co.dravenex.fanicon.feature.icontalklist.operation

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spaceDp between neighbouring items of a horizontal list (none before the first item).
 */
class HorizontalSpaceItemDecoration(spaceDp: Int, context: Context) : RecyclerView.ItemDecoration() {

    private val spacePx = (spaceDp * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacePx
    }
}
