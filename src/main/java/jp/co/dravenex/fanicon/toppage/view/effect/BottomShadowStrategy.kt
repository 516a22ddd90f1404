/*
 * Draws a shadow strip down the right edge of a RecyclerView, over its items, and supplies the
 * matching gradient shader for that strip. The strip is drawn only when the adapter holds more
 * than three items.
 */
package jp.co.dravenex.fanicon.toppage.view.effect

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import androidx.recyclerview.widget.RecyclerView

class BottomShadowStrategy(shadowHeight: Float, paint: Paint) :
    ShadowStrategy(shadowHeight, paint) {

    /**
     * Recomputed on every draw, so it only holds the result of the most recent pass.
     */
    private var isCanDrawShadow: Boolean = true

    override fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Elvis binds tighter than the comparison, so this reads (itemCount ?: 0) > 3. A missing
        // adapter counts as zero items, and four items is the fewest that shows the strip.
        isCanDrawShadow = parent.adapter?.itemCount ?: 0 > 3
        if (isCanDrawShadow) {
            // The strip covers the last 60 px of the width at full height. For a 1000 px wide list
            // that is x 940 to 1000, the same span as the gradient in getShader.
            canvas.drawRect(
                RectF(
                    parent.width.toFloat() - 60f,
                    0f,
                    parent.width.toFloat(),
                    parent.height.toFloat()
                ), paint
            )
        }
    }

    /**
     * Horizontal gradient from black at the strip's left edge to transparent at the right edge,
     * clamped beyond both ends.
     */
    override fun getShader(parent: RecyclerView): Shader {
        return LinearGradient(
            parent.width.toFloat() - 60f,
            parent.height.toFloat(),
            parent.width.toFloat(),
            parent.height.toFloat(),
            intArrayOf(
                Color.BLACK,
                Color.TRANSPARENT
            ),
            null,
            Shader.TileMode.CLAMP
        )
    }
}
