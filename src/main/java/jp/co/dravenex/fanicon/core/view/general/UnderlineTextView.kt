/*
 * Adds the underline bit to the text paint once, in init, which runs after the base constructor
 * has applied the attributes.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose text is always underlined.
 */
class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // OR keeps the paint flags already set.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
