/*
 * Sizes a ConstraintLayout to a fixed aspect ratio read from a layout attribute such as "W,16:9"
 * or "H,16:9". After the normal measure pass, the side named first keeps its measured size, and
 * the other side is recomputed from the two numbers. If the attribute is absent or does not split
 * into exactly three parts, the measurement from the superclass stands.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.dravenex.fanicon.core.R

class RatioConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the kept side, the width part and the height part of the ratio, or null when no usable
     * ratio was given.
     */
    private val ratio: Triple<String, Float, Float>?

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.RatioConstraintLayout, defStyleAttr, 0)
        ratio = attr.getString(R.styleable.RatioConstraintLayout_ratio)?.let {
            // Both separators are accepted, so "W,16,9" parses the same as "W,16:9".
            val split = it.split(",", ":")
            when {
                split.size != 3 -> null
                else -> Triple(split[0], split[1].toFloat(), split[2].toFloat())
            }
        }
        attr.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // A first part other than "W" or "H" leaves the measured size unchanged.
        ratio?.let {
            when {
                // Width is kept. With "W,16:9" and a width of 320, the height is 320 * 9 / 16 =
                // 180.
                it.first == "W" -> {
                    setMeasuredDimension(
                        measuredWidth,
                        (measuredWidth * (it.third / it.second)).toInt()
                    )
                }
                // Height is kept. With "H,16:9" and a height of 180, the width is 180 * 16 / 9 =
                // 320.
                it.first == "H" -> {
                    setMeasuredDimension(
                        (measuredHeight * (it.second / it.third)).toInt(),
                        measuredHeight
                    )
                }
            }
        }
    }
}
