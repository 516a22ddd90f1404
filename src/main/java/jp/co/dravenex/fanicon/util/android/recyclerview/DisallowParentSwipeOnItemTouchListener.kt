package jp.co.dravenex.fanicon.util.android.recyclerview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps parents (pagers, swipe-to-refresh) from taking over a gesture that starts on this list, so
 * a horizontal list inside them can be scrolled.
 */
class DisallowParentSwipeOnItemTouchListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            rv.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
