/*
 * Round image view that strokes a border along its rounded outline after its children are drawn.
 * Color and width come from styled attributes or from the two setters. The outline path is rebuilt
 * from the inherited rect and cornerRadius whenever the size changes.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.DimenRes
import jp.co.dravenex.fanicon.core.R

open class BorderableRoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundImageView(context, attrs, defStyleAttr) {
    private var borderColor = 0
    private var borderWidth = 0f
    private val borderPaint: Paint = Paint()
    private val path: Path

    init {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.BorderableRoundImageView, defStyleAttr, 0
        )
        // Both values default to zero, which means no border until an attribute or a setter
        // supplies one.
        borderColor =
            attributes.getColor(R.styleable.BorderableRoundImageView_borderColor, borderColor)
        borderWidth =
            attributes.getDimension(R.styleable.BorderableRoundImageView_borderWidth, borderWidth)
        attributes.recycle()
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        path = Path()
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        invalidate()
    }

    /**
     * A null resource id sets the width to 0, which turns the border off.
     */
    fun setBorderWidth(@DimenRes dimenId: Int?) {
        borderWidth = if (dimenId != null) {
            resources.getDimension(dimenId)
        } else {
            0f
        }
        invalidate()
    }

    private fun rebuildPath() {
        path.reset()
        val widthF = RectF(rect)
        path.addRoundRect(widthF, cornerRadius, cornerRadius, Path.Direction.CW)
        path.close()
    }

    /**
     * Only size changes rebuild the path; the setters just invalidate and reuse the existing path.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rebuildPath()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawing after super puts the border on top of the children; a zero color or width skips
        // it entirely.
        if (borderColor == 0 || borderWidth == 0f) return
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
        canvas.drawPath(path, borderPaint)
    }
}
