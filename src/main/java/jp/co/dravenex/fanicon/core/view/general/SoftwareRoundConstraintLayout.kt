/*
 * ConstraintLayout that rounds its corners by drawing itself and its children into an offscreen
 * layer masked by a rounded-rectangle path, and can stroke a border along that path. Init seeds
 * the radius, ratio and border from XML, and onSizeChanged sets the bounds, derives the radius
 * from the ratio when set and rebuilds the shared path. draw and dispatchDraw paint the path into
 * a base layer, push an SRC_IN layer, draw content, then pop both. The same path also feeds the
 * outline used for clipToOutline.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.dravenex.fanicon.core.R
import kotlin.math.max
import kotlin.math.min

open class SoftwareRoundConstraintLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** 角丸半径(px) */
    private var cornerRadius = 0.0f
    /** 角丸半径の比率(負の値の場合は比率を使わない) */
    protected var cornerRadiusRatio: Float = -1.0f
    /** 縁取りの色 */
    private var borderColor = Color.TRANSPARENT
    /** 縁取りの幅(px) */
    private var borderWidth = 0.0f

    /** 角丸のためのクリッピングパス */
    private val path: Path = Path()

    /**
     * Bounds of the view in local coordinates, set in onSizeChanged; used for the path and as the
     * bounds of both saved layers.
     */
    private val rect = RectF()

    /** 2つの図形が重なったときにアルファ値が低い部分が背景に透けるようにするためのペイント */
    private val maskedPaint: Paint = Paint().apply {
        isAntiAlias = true
        // SRC_IN keeps content drawn into this layer only where the layer below already has alpha,
        // that is inside the painted path, when the layer is restored.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    /** アンチエイリアス有効化されたペイント */
    private val layerPaint = Paint().apply {
        isAntiAlias = true
    }

    init {
        // XMLの属性から角丸半径と縁取りを取得
        attrs?.let {
            // Attributes are read only when XML attributes exist, so instances built in code keep
            // the defaults and get no outline provider; getFraction with both bases 1 turns 50%
            // into 0.5, and an absent value gives -1.
            val array = context.obtainStyledAttributes(attrs, R.styleable.SoftwareRoundConstraintLayout, defStyleAttr, 0)
            // 角丸半径を取得
            cornerRadius = array.getDimensionPixelSize(R.styleable.SoftwareRoundConstraintLayout_cornerRadius, 0).toFloat()

            // 角丸の比率を取得
            cornerRadiusRatio = array.getFraction(R.styleable.RoundConstraintLayout_cornerRadiusRatio, 1, 1, -1.0f)

            borderColor = array.getColor(R.styleable.RoundConstraintLayout_borderColor, borderColor)
            borderWidth = array.getDimension(R.styleable.RoundConstraintLayout_borderWidth, borderWidth)

            array.recycle()

            initCornerRadiusOutlineProvider()
        }
    }

    /**
     * 角丸半径を設定する（ピクセル単位）
     */
    fun setCornerRadiusPx(radius: Float) {
        // Equal values skip the rebuild and redraw; when a ratio is set, the next onSizeChanged
        // recomputes the radius and overwrites this one.
        if (cornerRadius != radius) {
            // 変更があった場合のみ描き直し
            cornerRadius = radius
            rebuildPath()
            super.invalidate()
        }
    }

    /**
     * あらかじめ設定された縁取りの色を変更する
     */
    fun setBorderColor(borderColor: Int?) {
        // A null colour leaves the border unchanged; the border is stroked along the existing path
        // at draw time, so no rebuild is needed.
        borderColor?.let {
            this.borderColor = borderColor
            invalidate()
        }

    }

    /**
     * 縁取りの幅を変更する
     */
    fun setBorderWidth(@DimenRes borderWidth: Int?) {
        // A null resource id resets the width to 0, which turns the border off in dispatchDraw.
        this.borderWidth = borderWidth?.let { dimenId -> resources.getDimension(dimenId) } ?: 0.0f
        invalidate()
    }

    /** 角丸表示をする場合は角丸のための[Path]を生成する */
    private fun rebuildPath() {
        // The path is rebuilt from rect and cornerRadius, so both must be set before calling this.
        path.reset()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        path.close()
    }

    /**
     * 縦横の狭い方の径に対する[cornerRadiusRatio]倍の角丸を作る
     * @see R.styleable.RoundConstraintLayout_cornerRadiusRatio
     */
    private fun updateCornerRadiusWithRatio() {
        // Uses the shorter side when both are positive, e.g. 200x100 at ratio 1 gives 100*1/2 =
        // 50, making the short edges semicircles; if either is 0 it uses the longer, e.g. 0x80
        // gives 40.
        cornerRadius = (if (measuredWidth > 0 && measuredHeight > 0) min(measuredWidth, measuredHeight) else max(measuredWidth, measuredHeight)) * cornerRadiusRatio / 2
    }

    /**
     * サイズが変更された際に長方形を設定し直す
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        // 角の丸い矩形を適用
        rect.set(0f, 0f, width.toFloat(), height.toFloat())

        // A negative ratio, the -1 default, keeps the fixed pixel radius.
        if (cornerRadiusRatio >= 0) {
            updateCornerRadiusWithRatio()
        }

        rebuildPath()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The order matters: the base layer gets the path shape, the SRC_IN layer then takes the
        // children and border, and restoring to layerCount pops both so everything is clipped to
        // the rounded shape.
        val layerCount = saveCanvas(canvas)
        clipRect(canvas)
        saveMaskCanvas(canvas)

        // onDraw()で透過処理をする直前にCanvasの色をクリアにする
        canvas.drawColor(Color.TRANSPARENT)
        super.dispatchDraw(canvas)

        // 縁取り色が設定されていたら縁取り処理
        if (borderColor != Color.TRANSPARENT && borderWidth != 0.0f) {
            val borderPaint = Paint().apply {
                style = Paint.Style.STROKE
                isAntiAlias = true
                color = borderColor
                strokeWidth = borderWidth
            }
            canvas.drawPath(path, borderPaint)
        }

        canvas.restoreToCount(layerCount)
    }

    /**
     * Same layering as dispatchDraw, applied to the whole view including its background, with no
     * border.
     */
    override fun draw(canvas: Canvas) {
        val layerCount = saveCanvas(canvas)
        clipRect(canvas)
        saveMaskCanvas(canvas)

        // onDraw()で透過処理をする直前にCanvasの色をクリアにする
        canvas.drawColor(Color.TRANSPARENT)
        super.draw(canvas)

        canvas.restoreToCount(layerCount)
    }

    private fun initCornerRadiusOutlineProvider() {
        // 新角丸のためOutlineProviderに対して[Path]を設定する
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view != null && outline != null) {
                    // Reads the shared path whenever the outline is requested, so it follows the
                    // last rebuildPath.
                    outline.setConvexPath(path)
                }
            }
        }
        clipToOutline = true
    }

    private fun saveCanvas(canvas: Canvas) : Int {
        // Returns the save count from before this layer, which restoreToCount uses to pop every
        // layer pushed after it.
        return canvas.saveLayer(rect, layerPaint)
    }

    private fun saveMaskCanvas(canvas: Canvas) : Int {
        return canvas.saveLayer(rect, maskedPaint)
    }

    private fun clipRect(canvas: Canvas) {
        // Paints the path into the current layer with layerPaint's default colour; that shape
        // becomes the mask for the SRC_IN layer pushed next.
        canvas.drawPath(path, layerPaint)
    }
}
