package jp.co.dravenex.fanicon.core.model

/**
 * Wraps a single integer point value in its own type.
 */
data class Point(
    val value: Int,
)
