/*
 * Resizes an image view after the normal measure pass so that one side is the other side times
 * sizeRatio. When both measured sides are positive, the shorter side is kept. When only one side
 * is positive, that side is kept. A missing or non-positive ratio disables the adjustment.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import jp.co.dravenex.fanicon.core.R

@Suppress("LeakingThis")
open class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val sizeRatio: Float

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView, defStyleAttr, 0)
        // Read as a fraction with base 1, so "50%" gives 0.5. The default of -1 marks the
        // attribute as unset.
        sizeRatio = attr.getFraction(R.styleable.RatioImageView_sizeRatio, 1, 1, -1f)
        attr.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (sizeRatio <= 0.0f) return

        when {
            // For example, a measured size of 100x200 with a ratio of 0.5 keeps the width of 100
            // and sets the height to 50.
            measuredWidth > 0 && measuredHeight > 0 -> {
                when {
                    measuredWidth < measuredHeight -> {
                        setMeasuredDimension(measuredWidth, (measuredWidth * sizeRatio).toInt())
                    }
                    else -> {
                        setMeasuredDimension((measuredHeight * sizeRatio).toInt(), measuredHeight)
                    }
                }
            }
            // Exactly one side is zero here. For example, 0x300 with a ratio of 2 becomes 600x300.
            measuredWidth + measuredHeight > 0 -> {
                when {
                    measuredWidth < measuredHeight -> {
                        setMeasuredDimension((measuredHeight * sizeRatio).toInt(), measuredHeight)
                    }
                    else -> {
                        setMeasuredDimension(measuredWidth, (measuredWidth * sizeRatio).toInt())
                    }
                }
            }
            else -> {
                // Both sides are zero, so the result is 0x0.
                setMeasuredDimension(measuredWidth, (measuredWidth * sizeRatio).toInt())
            }
        }
    }
}
