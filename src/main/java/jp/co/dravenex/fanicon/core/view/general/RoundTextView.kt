/*
 * Clips a text view to a rounded rectangle through an outline provider, with clipping turned on at
 * construction. The radius comes from a fixed dimension, or, when cornerRadiusRatio is
 * non-negative, it is recomputed on each size change as the ratio times half the shorter side.
 * onSizeChanged keeps rect and the radius current for the provider, which reads them whenever the
 * outline is queried. A cornerStyle integer is also read and passed to
 * CornerStyle.Companion.valueOf when the outline is built.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatTextView
import jp.co.dravenex.fanicon.core.R
import kotlin.math.max
import kotlin.math.min

@Suppress("LeakingThis")
open class RoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var cornerRadius: Float
    /**
     * A negative value keeps cornerRadius fixed. A value of zero or above enables recomputation on
     * resize.
     */
    private var cornerRadiusRatio = -1f
    /**
     * Defaults to 0 when the attribute is unset.
     */
    private var cornerStyle: Int

    /**
     * The view bounds used for the outline, empty until the first onSizeChanged.
     */
    private val rect = Rect()

    init {
        val attr =
            context.obtainStyledAttributes(attrs, R.styleable.RoundTextView, defStyleAttr, 0)

        cornerRadius =
            attr.getDimensionPixelSize(R.styleable.RoundTextView_cornerRadius, 0).toFloat()
        cornerRadiusRatio =
            attr.getFraction(R.styleable.RoundTextView_cornerRadiusRatio, 1, 1, -1f)
        cornerStyle = attr.getInteger(R.styleable.RoundTextView_cornerStyle, 0)
        attr.recycle()
        initCornerRadiusOutlineProvider()
    }

    /**
     * 角丸の比率で現在のViewの状態に応じた角丸の大きさを計算して設定する
     * cornerRadiusRatio >= 0 に設定されている状態でサイズが変更された際に呼び出す
     *  */
    private fun updateCornerRadiusWithRatio() {
        // For example, 300x60 with a ratio of 0.5 gives 60 * 0.5 / 2 = 15.
        cornerRadius = (if (measuredWidth > 0 && measuredHeight > 0) min(
            measuredWidth,
            measuredHeight
        ) else max(
            measuredWidth,
            measuredHeight
        )) * cornerRadiusRatio / 2
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is set before the radius update so that both values describe the same size.
        rect.set(0, 0, w, h)
        //比率による設定を行っていた場合、サイズが変更されるたびに角丸サイズを設定する
        if (cornerRadiusRatio >= 0f) {
            updateCornerRadiusWithRatio()
        }
    }

    /**
     * 角丸を有効にするViewOutlineProviderを設定する
     */
    private fun initCornerRadiusOutlineProvider() {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // A null outline is tolerated through the safe calls below, and nothing is set in
                // that case.
                if (view == null) return
                when (CornerStyle.Companion.valueOf(cornerStyle)) {
                    CornerStyle.ALL -> outline?.setRoundRect(rect, cornerRadius)
                    else -> outline?.setRoundRect(rect, cornerRadius)
                }
            }
        }
        clipToOutline = true
    }
}
