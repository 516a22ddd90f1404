/*
 * Makes RecyclerView items look like a stacked deck. Position 0 is fully opaque with its center
 * layout shown. Positions 1 and 2 are faded to 0.7, have their center layout hidden and are inset.
 * Later positions are gone. Visibility and alpha are changed directly on the item views inside
 * getItemOffsets.
 */
package jp.co.dravenex.fanicon.toppage.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.toppage.R

class OverlapDecoration internal constructor(private val vertOverlap: Int) :
    RecyclerView.ItemDecoration() {

    private val horizontalPadding = 20

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position yields -1 and takes the faded branch, which gives it
        // negative insets.
        val itemPosition = parent.getChildAdapterPosition(view)

        val centerLayout = view.findViewById<View>(R.id.center_layout)
        if (itemPosition == 0) {
            view.alpha = 1f
            view.visible()
            centerLayout.visible()
        } else {
            // Only the first three items are shown; the ones behind are inset and faded
            if (itemPosition > 2) {
                view.gone()
            } else {
                view.visible()
                centerLayout.invisible()
                view.alpha = 0.7f
                // Side insets grow with position: position 1 gets 20px on each side and position 2
                // gets 40px, each with vertOverlap on top.
                outRect.set(horizontalPadding * itemPosition, vertOverlap, horizontalPadding * itemPosition, 0)
            }
        }
    }
}
