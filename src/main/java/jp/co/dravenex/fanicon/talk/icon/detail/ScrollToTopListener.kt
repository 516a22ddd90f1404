/*
 * Scrolls the list back to its top whenever items are inserted at its head.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import androidx.recyclerview.widget.RecyclerView

class ScrollToTopListener(private val manager: RecyclerView.LayoutManager?) :
    RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        // An insert starting at 0 scrolls to position 0, while an insert starting at 20 leaves the
        // scroll position alone.
        if (positionStart == 0) manager?.scrollToPosition(0)
    }
}
