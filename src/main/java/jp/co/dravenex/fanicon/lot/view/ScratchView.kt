/*
 * A scratch-card view. The cover drawable is painted into an offscreen bitmap, only inside
 * scratchPath, and that bitmap is drawn over the view's normal content. Touch strokes erase it
 * with a CLEAR-mode path. onSizeChanged sets rect, rebuilds the path and repaints the cover,
 * recording which sample points start out transparent. Each hollow step samples the bitmap again
 * and publishes the share of newly cleared points through hollowedRate. Setting unveilded to true
 * once fades the view out and runs the registered callback.
 */
package jp.co.dravenex.fanicon.lot.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import jp.co.dravenex.fanicon.lot.R
import kotlin.properties.Delegates

open class ScratchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var cover: Drawable? = null
    /**
     * A 1x1 placeholder lets draw and coverCanvas work before the first size is known; initCover
     * scales it to the view size.
     */
    private var coverBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    private var coverCanvas = Canvas(coverBitmap)
    protected val rect = Rect()
    private val layerPaint = Paint().apply {
        isAntiAlias = true
    }
    protected val scratchPath = Path()
    private val maskedPaint = Paint().apply {
        isAntiAlias = true
        // SRC_IN keeps cover pixels only where the layer below already has pixels, which limits
        // the cover to scratchPath.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    /**
     * The number of grid samples already transparent on a fresh cover. It is subtracted so that
     * untouched transparent areas never count as scratched.
     */
    private var soverDefaultTransSize = 0
    protected open val sampling = 40
    private var samplingPointCount = 1
    protected var internalHollowedRate: Float = 0f
    private var unveiledCallback: (() -> Unit)? = null

    /**
     * Fires only on a false-to-true change, so the fade and the callback run at most once per
     * reveal.
     */
    var unveilded: Boolean by Delegates.observable(false) { _, old, new ->
        if (!old && new) {
            animate().alpha(0f).setDuration(500).start()
            unveiledCallback?.invoke()
        }
    }
        protected set

    private val hollowPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // A round 120px stroke, combined with CLEAR, wipes a band of cover pixels along the
        // finger's path.
        strokeWidth = 120f
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val hollowedRateData = MutableLiveData(0f)
    /**
     * Observers are notified only when the computed rate actually changes.
     */
    val hollowedRate: LiveData<Float> = hollowedRateData.distinctUntilChanged()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScratchView, defStyleAttr, 0)

        cover = typedArray.getDrawable(R.styleable.ScratchView_cover)
        if (typedArray.hasValue(R.styleable.ScratchView_coverTint)) {
            cover?.setTint(typedArray.getColor(R.styleable.ScratchView_coverTint, Color.BLACK))
        }

        typedArray.recycle()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0, 0, w, h)
        rebuildPath()
        initCover(w, h)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawBitmap(coverBitmap, 0f, 0f, layerPaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (unveilded) return true
        event ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each press starts a fresh path at the finger, and the later moves extend it with
                // lineTo.
                scratchPath.reset()
                scratchPath.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                hollow(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> {
                hollow(event.x, event.y)
            }
        }
        // Returning true for every event keeps the move and up events coming, even after the view
        // is unveiled.
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun unveil() {
        unveilded = true
    }

    open fun rebuildPath() {
        scratchPath.reset()
        scratchPath.addRect(RectF(rect), Path.Direction.CW)
        scratchPath.close()
    }

    private fun initCover(w: Int, h: Int) {
        cover?.setBounds(0, 0, w, h)
        coverBitmap = Bitmap.createScaledBitmap(coverBitmap, w, h, false)
        coverCanvas = Canvas(coverBitmap)
        coverCanvas.apply {
            // check is the save count before both layers; restoring to it composites the SRC_IN
            // cover layer onto the path layer in one step.
            val check = saveLayer(RectF(rect), layerPaint)
            drawPath(scratchPath, layerPaint)
            saveLayer(RectF(rect), maskedPaint)
            drawColor(Color.TRANSPARENT)
            cover?.draw(this)
            restoreToCount(check)
        }

        soverDefaultTransSize = countTransparent(coverBitmap)
        // Grid points per axis are a ceiling division. For example, w=100, h=50 and sampling=40
        // give 3×2=6 points (x 0, 40, 80; y 0, 40), minus those already transparent.
        samplingPointCount = ((w + sampling - 1) / sampling) * ((h + sampling - 1) / sampling) - soverDefaultTransSize
    }

    // Counts fully transparent pixels on a grid spaced by [sampling].
    private fun countTransparent(bitmap: Bitmap): Int =
            (0.until(bitmap.width).step(sampling)).map { i ->
                (0.until(bitmap.height).step(sampling)).map { j ->
                    bitmap.getPixel(i, j)
                }.filter { it == Color.TRANSPARENT }.size
            }.sum()

    @Suppress("unused")
    fun setCover(cover: Drawable?) {
        // A null cover is ignored. If the view is not measured yet, onSizeChanged paints the cover
        // later.
        cover ?: return
        this.cover = cover
        if (measuredWidth > 0 && measuredHeight > 0) {
            initCover(measuredWidth, measuredHeight)
        }
    }

    open fun hollow(x: Float, y: Float) {
        scratchPath.lineTo(x, y)
        // Redraws the whole accumulated stroke on every event, not just the newest segment.
        coverCanvas.drawPath(scratchPath, hollowPaint)
        invalidate()
        internalHollowedRate = calcHollowedRate()
    }

    private fun calcHollowedRate(): Float {
        // Example: 6 countable points, with 3 more transparent than at start, gives 0.5.
        val rate = (countTransparent(coverBitmap) - soverDefaultTransSize).toFloat() / samplingPointCount
        internalHollowedRate = rate
        hollowedRateData.value = rate
        return rate
    }

    fun setOnUnveiled(func: () -> Unit) {
        unveiledCallback = func
    }
}
