/*
 * Draws the whole view into a new ARGB_8888 bitmap on each query, then reads the pixel under a
 * touch so callers can tell whether the touch hit a spot with color value 0. If reading the pixel
 * throws, the result is -1, which counts as not transparent.
 */
package jp.co.dravenex.fanicon.fan.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

class IrregularImageView : AppCompatImageView {
  constructor(context: Context) : super(context)


  constructor(
    context: Context,
    attrs: AttributeSet
  ) : super(context, attrs)


  fun isPointTransparent(event: MotionEvent): Boolean {
    return getPointColor(event.x.toInt(), event.y.toInt()) == 0
  }

  private fun getPointColor(
    x: Int,
    y: Int
  ): Int {
    val bitmap = bitmapFromView ?: return -1
    // getPixel throws for coordinates outside the bitmap, such as a touch at x = -3 or x = width.
    // The catch turns that into -1.
    return try {
      bitmap.getPixel(
        x,
        y
      )
    } catch (e: Exception) {
      -1
    }
  }

  private val bitmapFromView: Bitmap
    get() {
      val `returnedBitmap` = Bitmap.createBitmap(
        width,
        height,
        Bitmap.Config.ARGB_8888
      )
      val canvas = Canvas(`returnedBitmap`)
      draw(canvas)
      return `returnedBitmap`
    }
}
