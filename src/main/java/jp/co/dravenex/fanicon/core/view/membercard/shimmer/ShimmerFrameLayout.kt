/*
 * Draws a ShimmerDrawable over the children. The drawable's bounds follow every size change of the
 * layout, and the layout is its callback so the drawable can ask for redraws.
 */
package jp.co.dravenex.fanicon.core.view.membercard.shimmer

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that draws a shimmer band over its children; the caller moves the band with
 * [setPosition].
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val shimmerDrawable = ShimmerDrawable().apply {
        callback = this@ShimmerFrameLayout
        setShimmer(Shimmer())
    }

    init {
        setWillNotDraw(false)
    }

    fun setPosition(position: Float) {
        shimmerDrawable.setPosition(position)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shimmerDrawable.setBounds(0, 0, w, h)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children so the band sits on top of them.
        shimmerDrawable.draw(canvas)
    }

    /**
     * View.invalidateDrawable only invalidates for drawables this method accepts, so the shimmer's
     * own invalidations need it.
     */
    override fun verifyDrawable(who: android.graphics.drawable.Drawable): Boolean =
        super.verifyDrawable(who) || who === shimmerDrawable
}
