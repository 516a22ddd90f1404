/*
 * Groups view helpers in a companion object, called without an instance.
 */
package jp.co.dravenex.fanicon.core.util

import android.view.View

class ViewUtil {
    companion object {
        fun showViewWithToastEffect(view: View) {
        }
    }
}
