/*
 * Number formatting helpers for abbreviated counts, minute:second strings and dp-to-px conversion.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.content.res.Resources

import kotlin.math.pow

fun Int.toRoundString(): String {
  val digits = this.toString().length

  // Four-digit values stay unabbreviated, so 1234 returns "1234".
  if (digits == 4) {
    return toString()
  }

  val scope = arrayListOf("", "K", "M", "G", "T")
  // For example, 12345 has 5 digits, so scopeNum is 1 and the result is 12345 / 1000, which gives
  // "12K".
  val scopeNum = ((digits - 1) / 3)

  return "${this / 10.0.pow(scopeNum * 3).toInt()}${scope[scopeNum]}"
}

/**
 * 125 gives "02:05". Minutes are not capped, so 3700 gives "61:40".
 */
fun Int.toMinSec(): String = String.format("%02d:%02d", this / 60, this % 60)

/**
 * pxを返す
 */
val Int.px: Int
  get() {
    // Uses the system display density and truncates, so 16 at density 2.75 gives 44.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
  }
