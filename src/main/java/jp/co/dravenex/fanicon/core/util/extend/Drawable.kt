/*
 * Tints Drawables and renders them into Bitmaps, choosing between the BlendMode and PorterDuff
 * color-filter APIs by SDK level.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.ColorInt

fun Drawable.tintColor(color: Int) {
    // Both branches use SRC_ATOP, which paints the color over the drawable's existing pixels and
    // keeps their alpha.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        @Suppress("DEPRECATION")
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

fun Drawable.toBitmap(@ColorInt tintColor: Int? = null): Bitmap? {
    return if (this is BitmapDrawable) {
        // A BitmapDrawable returns its own bitmap as is, so tintColor is ignored on this path.
        this.bitmap
    } else {
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds and tint are changed on the drawable itself, so they persist after the call.
        setBounds(0, 0, canvas.width, canvas.height)
        tintColor?.let { setTint(it) }
        draw(canvas)
        bitmap
    }
}
