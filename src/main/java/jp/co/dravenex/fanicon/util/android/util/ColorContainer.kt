/*
 * Wraps a color as either a resource id or a raw color int, and resolves both to a color int.
 */
package jp.co.dravenex.fanicon.util.android.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

sealed class ColorContainer {
    class Resource(@param:ColorRes val id: Int) : ColorContainer()
    class Color(@param:ColorInt val color: Int) : ColorContainer()

    @ColorInt
    fun get(context: Context): Int {
        /**
         * Only Resource needs the context, to look the color up.
         */
        return when (this) {
            is Resource -> context.getColor(this.id)
            is Color -> this.color
        }
    }
}
