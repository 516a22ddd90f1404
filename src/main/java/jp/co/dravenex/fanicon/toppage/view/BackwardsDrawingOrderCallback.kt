/*
 * Reverses RecyclerView child drawing order so the first child is drawn last, on top; with 3
 * children, index 0 maps to 2.
 */
package jp.co.dravenex.fanicon.toppage.view

import androidx.recyclerview.widget.RecyclerView

class BackwardsDrawingOrderCallback : RecyclerView.ChildDrawingOrderCallback {

    override fun onGetChildDrawingOrder(childCount: Int, index: Int): Int {
        return childCount - index - 1
    }

}
