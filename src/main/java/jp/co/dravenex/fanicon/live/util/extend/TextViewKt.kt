/*
 * Binds "drawableTintColor" to tint every non-null compound drawable of a TextView with the bound
 * color.
 */
package jp.co.dravenex.fanicon.live.util.extend

import android.widget.TextView
import androidx.databinding.BindingAdapter
import jp.co.dravenex.fanicon.core.util.extend.tintColor

@BindingAdapter("drawableTintColor")
fun TextView.setDrawableTint(color: Int) {
    compoundDrawables.filterNotNull().forEach { it.tintColor(color) }
}
