/*
 * Image span that draws its drawable as a square the height of the font, clipped to the canvas
 * width right of x and centred on the text line. A weak reference keeps the drawable between
 * calls.
 */
package jp.co.dravenex.fanicon.topic.util.extend

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import java.lang.ref.WeakReference

import kotlin.math.min

internal class ExtendedImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    private var drawerRef: WeakReference<Drawable?> = WeakReference(drawable)

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // With metrics given, the width equals the font height and fm is left untouched, so the
        // line height does not change.
        fm?.let { return it.descent - it.ascent }

        return cachedDrawable.intrinsicHeight
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = cachedDrawable

        val fontMetricsInt = paint.fontMetricsInt

        val iconSize = min(fontMetricsInt.descent - fontMetricsInt.ascent, canvas.width - x.toInt())
        d.setBounds(0, 0, iconSize, iconSize)

        // 真ん中にくるようにyを調整する
        val textHeight = paint.fontMetricsInt.let { it.descent - it.ascent }
        // For example, with font height 40 and bottom 50, a 40-pixel icon gives 10, and an icon
        // clipped to 30 gives 50-30+(-5)=15.
        val transY = bottom - d.bounds.bottom + (iconSize - textHeight) / 2

        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }

    private val cachedDrawable: Drawable
        get() {
            // If the reference was cleared, this falls back to ImageSpan's drawable and caches it
            // again.
            return drawerRef.get() ?: drawable.also {
                drawerRef = WeakReference(it)
            }
        }
}
