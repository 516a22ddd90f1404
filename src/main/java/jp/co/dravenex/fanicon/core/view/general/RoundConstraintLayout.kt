/*
 * Clips a ConstraintLayout to a rounded rectangle through an outline provider and can stroke a
 * border along the same shape over its children. The radius is either a fixed dimension, or, when
 * cornerRadiusRatio is non-negative, it is recomputed on each size change from the current size.
 * onSizeChanged stores the bounds in rect and rebuilds path. The outline provider reads rect and
 * cornerRadius each time the outline is queried, and dispatchDraw strokes path after the children
 * are drawn. The setters invalidate, so the new values show on the next draw.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import jp.co.dravenex.fanicon.core.R
import kotlin.math.max
import kotlin.math.min

@Suppress("LeakingThis")
open class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * 角丸の半径
     *  */
    protected var cornerRadius: Float

    /**
     * A negative value keeps cornerRadius fixed. A value of zero or above makes each size change
     * recompute the radius.
     */
    protected var cornerRadiusRatio = -1f

    /**
     * A color of 0 or a width of 0 means no border is drawn (see dispatchDraw).
     */
    private var borderColor = 0
    private var borderWidth = 0f
    /**
     * The border outline shared by rebuildPath and dispatchDraw. It is rebuilt from rect whenever
     * the size or the radius changes.
     */
    private val path = Path()
    /**
     * The view bounds, empty until the first onSizeChanged. It is read by both the path and the
     * outline.
     */
    private val rect = Rect()
    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    init {
        val attr =
            context.obtainStyledAttributes(attrs, R.styleable.RoundConstraintLayout, defStyleAttr, 0)
        cornerRadius =
            attr.getDimensionPixelSize(R.styleable.RoundConstraintLayout_cornerRadius, 0).toFloat()

        // For example, "100%" gives 1.0, which makes the radius half the shorter side, so the
        // short ends are fully round.
        cornerRadiusRatio = attr.getFraction(R.styleable.RoundConstraintLayout_cornerRadiusRatio, 1, 1, -1f)
        borderColor = attr.getColor(R.styleable.RoundConstraintLayout_borderColor, borderColor)
        borderWidth = attr.getDimension(R.styleable.RoundConstraintLayout_borderWidth, borderWidth)
        attr.recycle()
        // This runs after cornerRadius is read, and it turns on clipping to the rounded outline
        // from the start.
        initCornerRadiusOutlineProvider()
    }

    /**
     * 現在の角丸の大きさをピクセル単位で設定する
     *  */
    fun setCornerRadiusPx(radius: Float) {
        // The border path is rebuilt and the outline invalidated, so a view already laid out
        // takes the new radius at once.
        if (cornerRadius == radius) return
        // When cornerRadiusRatio is non-negative, the next size change overwrites this value.
        cornerRadius = radius
        rebuildPath()
        invalidateOutline()
        invalidate()
    }

    /**
     * 角丸の比率で現在のViewの状態に応じた角丸の大きさを計算して設定する
     * cornerRadiusRatio >= 0 に設定されている状態でサイズが変更された際に呼び出す
     *  */
    private fun updateCornerRadiusWithRatio() {
        // For example, 200x80 with a ratio of 1 gives min 80 * 1 / 2 = 40. If one side is zero,
        // the larger side is used instead.
        cornerRadius = (if (measuredWidth > 0 && measuredHeight > 0) min(
            measuredWidth,
            measuredHeight
        ) else max(
            measuredWidth,
            measuredHeight
        )) * cornerRadiusRatio / 2
    }

    /**
     * 枠線の色をリソースで設定する
     */
    fun setBorderColorResource(@ColorRes colorId: Int) {
        setBorderColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * 枠線の色を色コードで設定する
     */
    fun setBorderColor(@ColorInt color: Int) {
        this.borderColor = color
        invalidate()
    }

    /**
     * 枠線の幅を設定する
     */
    fun setBorderWidth(@DimenRes dimenId: Int?) {
        // A null id resets the width to 0, which turns the border off. The dimension is resolved
        // to pixels.
        this.borderWidth = dimenId?.let { resources.getDimension(it) } ?: 0f
        invalidate()
    }

    private fun rebuildPath() {
        path.reset()
        // The stroke is centered on this path, so only the inner half of the border width lies
        // within the view's bounds.
        val rectF = RectF(rect)
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
        path.close()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This must be set before the radius update and the path rebuild, because both read rect.
        rect.set(0, 0, w, h)
        //比率による設定を行っていた場合、サイズが変更されるごとに角丸サイズを設定する
        if (cornerRadiusRatio >= 0f) {
            updateCornerRadiusWithRatio()
        }
        rebuildPath()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawing after super puts the border on top of the children.
        if (borderColor == 0 || borderWidth == 0f) return
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
        canvas.drawPath(path, borderPaint)
    }

    /**
     * 角丸を有効にするViewOutlineProviderを設定する
     */
    private fun initCornerRadiusOutlineProvider() {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view == null || outline == null) return
                // It reads the current rect and radius on each query, so invalidateOutline is
                // enough to apply a change.
                outline.setRoundRect(rect, cornerRadius)
            }
        }
        clipToOutline = true
    }
}
