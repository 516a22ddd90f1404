/*
 * RecyclerView extensions for scrolling to either end of the list, plus a data-binding hook for
 * reaching the bottom. Long jumps snap instantly and short ones animate. Both scroll helpers do
 * nothing when there are no items or no suitable layout manager.
 */
@file:JvmName("RecyclerViewKt")

package jp.co.dravenex.fanicon.core.util.extend

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

public fun RecyclerView.scrollToEnd() {
    layoutManager?.itemCount?.takeIf { it > 0 }?.let {
        // With 20 items this jumps straight to position 19; with 10 items it animates to position
        // 9.
        if (it > 16)
            scrollToPosition(it - 1)
        else
            smoothScrollToPosition(it - 1)
    }
}

public fun RecyclerView.scrollToTop() {
    (layoutManager as? LinearLayoutManager)
        ?.takeIf { it.itemCount > 0 }?.let { layout ->
            if (layout.findFirstVisibleItemPosition() > 15)
                scrollToPosition(0)
            else
                smoothScrollToPosition(0)
        }
}

@BindingAdapter("onScrolledBottom")
fun RecyclerView.onScrolledBottom(callback: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The callback runs each time scrolling settles with no room left downward, so it can
            // run again while the list stays at the bottom.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                callback()
            }
        }
    })
}
