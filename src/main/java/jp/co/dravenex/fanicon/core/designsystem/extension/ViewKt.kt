/*
 * Extension functions that resolve a color or drawable resource id through the view's own context
 * using ContextCompat, so callers need no separate Context.
 */
package jp.co.dravenex.fanicon.core.designsystem.extension

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

public fun View.getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this.context, colorRes)
}

public fun View.getDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this.context, drawableRes)
}
