package jp.co.dravenex.fanicon.konfetti2.system

/**
 * Edge length of a particle in dp. Drawables are scaled to a square of this size.
 */
data class Size(val sizeInDp: Int)
