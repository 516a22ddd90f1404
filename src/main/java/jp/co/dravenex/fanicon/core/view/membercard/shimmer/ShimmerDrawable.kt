/*
 * Draws an animated diagonal highlight: a horizontal LinearGradient built from a Shimmer's colors
 * and positions is rotated by its tilt and slid across the bounds. setShimmer and bounds changes
 * rebuild the shader, while setPosition only moves it. Animating means calling setPosition with
 * values from 0 to 1, and each draw recomputes the matrix.
 */
package jp.co.dravenex.fanicon.core.view.membercard.shimmer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.tan

class ShimmerDrawable : Drawable() {

    private val shimmerPaint = Paint()
    private val drawRect = Rect()
    private val shaderMatrix = Matrix()
    /**
     * Fraction of the sweep: 0 places the gradient fully left of the bounds and 1 fully right,
     * through offset in draw.
     */
    private var positionPercent: Float = 0f
    private var shimmer: Shimmer? = null

    init {
        shimmerPaint.isAntiAlias = true
    }

    fun setPosition(position: Float) {
        this.positionPercent = position
        invalidateSelf()
    }

    fun setShimmer(shimmer: Shimmer?) {
        this.shimmer = shimmer
        updateShader()
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawRect.set(bounds)
        updateShader()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun draw(canvas: Canvas) {
        if (shimmerPaint.shader == null || shimmer == null) {
            return
        }
        shimmer?.let {

            // Slide the gradient across the full tilted width so it fully enters and leaves the bounds
            val translateWidth = drawRect.width() + tan(Math.toRadians(it.tilt.toDouble())).toFloat() * drawRect.height()
            val offsetX = offset(-translateWidth, translateWidth, positionPercent)
            shaderMatrix.reset()
            shaderMatrix.setRotate(it.tilt, drawRect.width() / 2.0f, drawRect.height() / 2.0f)
            // Pre-translating slides the gradient along its own axis before the rotation about the
            // center is applied.
            shaderMatrix.preTranslate(offsetX, 0f)
            shimmerPaint.shader.setLocalMatrix(shaderMatrix)
            canvas.drawRect(drawRect, shimmerPaint)
        }
    }

    /**
     * Alpha and colour filters are ignored, so the look comes only from the gradient colours.
     */
    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    private fun updateShader() {
        val bounds = bounds
        val width = bounds.width()
        val height = bounds.height()
        // With empty bounds no shader is made; onBoundsChange calls this again once real bounds
        // arrive.
        if (width == 0 || height == 0) {
            return
        }

        shimmer?.let { shimmer ->
            val shaderWidth = shimmer.width(width)
            val shader = LinearGradient(
                0f,
                0f,
                shaderWidth.toFloat(),
                0f,
                shimmer.colors,
                shimmer.positions,
                Shader.TileMode.CLAMP
            )
            shimmerPaint.shader = shader
        }
    }

    private fun offset(start: Float, end: Float, percent: Float): Float {
        return start + (end - start) * percent
    }
}
