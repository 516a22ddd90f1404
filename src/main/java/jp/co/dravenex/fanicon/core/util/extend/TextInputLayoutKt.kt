/*
 * Data binding adapter "hintColor" that colors a TextInputLayout hint by focus.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import jp.co.dravenex.fanicon.core.designsystem.R

/**
 * [com.google.android.material.textfield.TextInputLayout.setDefaultHintTextColor] の拡張関数
 */
@BindingAdapter("hintColor")
fun TextInputLayout.setHintColor(color: Int) {
    // The focused state comes first, and the empty array, which matches any state, comes last. The
    // first matching entry wins, so this order keeps the accent color for focus and uses the given
    // color otherwise.
    val states = arrayOf(IntArray(1) { android.R.attr.state_focused }, IntArray(0))
    val colors = intArrayOf(
        ContextCompat.getColor(context, R.color.texticons_color_accent_onsurface_accent_blue),
        color
    )
    defaultHintTextColor = ColorStateList(states, colors)
}
