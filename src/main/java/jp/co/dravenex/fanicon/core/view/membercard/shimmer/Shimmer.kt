package jp.co.dravenex.fanicon.core.view.membercard.shimmer

import kotlin.math.roundToInt

/**
 * Look of the shimmer band: its tilt in degrees, its width as a share of the view width, and the
 * gradient colours with their positions across that width.
 */
class Shimmer(
    val tilt: Float = 20f,
    private val widthRatio: Float = 1f,
    val colors: IntArray = intArrayOf(0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF),
    val positions: FloatArray = floatArrayOf(0.3f, 0.5f, 0.7f)
) {
    fun width(width: Int): Int = (width * widthRatio).roundToInt()
}
