/*
 * Extends ScratchView with a rounded scratch area whose corner radius is either a fixed pixel size
 * or a ratio of the view's smaller side. The same radius shapes both the outline clip and the
 * scratch path. Attributes are read once in init, and the view sets unveilded once the hollowed
 * rate reaches a threshold.
 */
package jp.co.dravenex.fanicon.lot.view

import android.content.Context
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import jp.co.dravenex.fanicon.lot.R

import kotlin.math.max
import kotlin.math.min

class PrizeScratchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScratchView(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * This is the fixed radius from the attribute, and onSizeChanged overwrites it when a ratio is
     * set.
     */
    private var cornerRadius: Float
    /**
     * A negative value means no ratio, and the attribute's default of -1 keeps the fixed radius.
     */
    private var cornerRadiusRatio = -1.0f
    private val unveilThreshold: Float
    override val sampling: Int

    init {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PrizeScratchView,
            defStyleAttr,
            0
        )
        // With a base of 1, a value such as "80%" reads as 0.8, which is also the default.
        unveilThreshold = typedArray.getFraction(R.styleable.PrizeScratchView_unveilThreshold, 1, 1, 0.8f)
        cornerRadius =
            typedArray.getDimensionPixelSize(R.styleable.PrizeScratchView_cornerRadius, 0)
                .toFloat()
        cornerRadiusRatio =
            typedArray.getFraction(R.styleable.PrizeScratchView_cornerRadiusRatio, 1, 1, -1f)
        typedArray.recycle()
        initCornerRadiusOutlineProvider()

        sampling = 10
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        // A ratio of 0 still counts and gives square corners.
        if (cornerRadiusRatio >= 0) {
            updateCornerRadiusWithRatio()
        }
        // The radius is updated before delegating, so work the base class does on resize sees the
        // new value.
        super.onSizeChanged(width, height, oldw, oldh)
    }

    private fun initCornerRadiusOutlineProvider() {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view == null || outline == null) return
                // The radius is read on each outline request, so a recomputed outline picks up the
                // current value.
                outline.setRoundRect(rect, cornerRadius)
            }
        }
        clipToOutline = true
    }

    private fun updateCornerRadiusWithRatio() {
        // For a 300×200 view with ratio 0.5, size is 200 and the radius is 200 × 0.5 / 2 = 50 px.
        // If one side is 0, max takes the other side.
        val size = if (measuredWidth > 0 && measuredHeight > 0) {
            min(measuredWidth, measuredHeight)
        } else {
            max(measuredWidth, measuredHeight)
        }
        cornerRadius = size * cornerRadiusRatio / 2
    }

    override fun rebuildPath() {
        // The scratch path is rebuilt with the same rounded rectangle as the outline, so the
        // scratchable area matches the clipped shape.
        scratchPath.reset()
        scratchPath.addRoundRect(RectF(rect), cornerRadius, cornerRadius, Path.Direction.CW)
        scratchPath.close()
    }

    override fun hollow(x: Float, y: Float) {
        super.hollow(x, y)
        // Once the threshold is reached this only sets the flag, and nothing here clears it again.
        if (internalHollowedRate >= unveilThreshold) {
            unveilded = true
        }
    }
}
