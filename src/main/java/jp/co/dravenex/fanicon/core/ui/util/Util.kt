/*
 * Maps a super stamp's point value to its colours. Gift.Level.getLevel sorts the points into one
 * of four levels, and each function picks a colour resource for that level.
 */
package jp.co.dravenex.fanicon.core.ui.util

import android.content.Context

import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.model.Gift

object Util {

    fun getSuperStampBackgroundColor(context: Context, point: Int): Int {

        // The when covers all four levels, so every point value resolves to a colour.
        return when(Gift.Level.getLevel(point)) {
            Gift.Level.Level1 -> context.getColor(R.color.uniq_color_gift_gift_price1)
            Gift.Level.Level2 -> context.getColor(R.color.uniq_color_gift_gift_price5)
            Gift.Level.Level3 -> context.getColor(R.color.uniq_color_gift_gift_price50)
            Gift.Level.Level4 -> context.getColor(R.color.uniq_color_gift_gift_price100)
        }
    }

    fun getSuperStampMessageTextColor(context: Context, point: Int): Int {
        // Levels 1 to 3 use black text, and only Level4 uses white.
        return when(Gift.Level.getLevel(point)) {
            Gift.Level.Level1 -> context.getColor(R.color.static_color_static_black)
            Gift.Level.Level2 -> context.getColor(R.color.static_color_static_black)
            Gift.Level.Level3 -> context.getColor(R.color.static_color_static_black)
            Gift.Level.Level4 -> context.getColor(R.color.static_color_static_white)
        }

    }
}
