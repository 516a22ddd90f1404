/*
 * Calls gone() on each direct child of a ViewGroup, in index order.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.view.ViewGroup

internal fun ViewGroup.goneAllChildren() {
    for (i in 0 until childCount) {
        getChildAt(i).gone()
    }
}
