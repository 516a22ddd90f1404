/*
 * Clips an image view to a rounded rectangle through an outline provider, with clipping turned on
 * at construction. The radius is a fixed dimension, or, when cornerRadiusRatio is non-negative, it
 * is recomputed on every size change as the ratio times half the shorter side. onSizeChanged
 * updates rect and the radius, and the provider reads both whenever the outline is queried. There
 * is no public setter, and both fields are protected for subclasses.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import jp.co.dravenex.fanicon.core.R
import kotlin.math.max
import kotlin.math.min

@Suppress("LeakingThis")
open class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * 角丸の半径
     *  */
    protected var cornerRadius: Float

    /**
     * 画像の比率に対する角丸の比率をサイズ変更のたびに適用するかを設定する
     * 負の場合は適用しない（デフォルトは適用しない）
     *  */
    protected var cornerRadiusRatio = -1f

    /**
     * The view bounds, set in onSizeChanged and empty before the first layout.
     */
    protected val rect = Rect()

    init {
        val attr =
            context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0)
        cornerRadius =
            attr.getDimensionPixelSize(R.styleable.RoundImageView_cornerRadius, 0).toFloat()
        // Read as a fraction with base 1, so "50%" gives 0.5. It is -1 when unset.
        cornerRadiusRatio =
            attr.getFraction(R.styleable.RoundImageView_cornerRadiusRatio, 1, 1, -1f)
        attr.recycle()
        initCornerRadiusOutlineProvider()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is set before the radius update, so the outline uses matching bounds and radius.
        rect.set(0, 0, w, h)
        //比率による設定を行っていた場合、サイズが変更されるたびに角丸サイズを設定する
        if (cornerRadiusRatio >= 0f) {
            updateCornerRadiusWithRatio()
        }
    }

     /**
     * 角丸の比率で現在のViewの状態に応じた角丸の大きさを計算して設定する
     * cornerRadiusRatio >= 0 に設定されている状態でサイズが変更された際に呼び出す
     *  */
    private fun updateCornerRadiusWithRatio() {
        // For example, 120x0 with a ratio of 1 uses the larger side: 120 * 1 / 2 = 60.
        cornerRadius = (if (measuredWidth > 0 && measuredHeight > 0) min(
            measuredWidth,
            measuredHeight
        ) else max(
            measuredWidth,
            measuredHeight
        )) * cornerRadiusRatio / 2
    }

    /**
     * 角丸を有効にするViewOutlineProviderを設定する
     */
    private fun initCornerRadiusOutlineProvider() {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view == null || outline == null) return
                // The provider reads the fields lazily, so it always uses the latest rect and
                // cornerRadius.
                outline.setRoundRect(rect, cornerRadius)
            }
        }
        clipToOutline = true
    }
}
