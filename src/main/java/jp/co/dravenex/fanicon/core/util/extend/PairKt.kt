/*
 * Small Pair helpers that treat a float pair as a point and require both sides of a pair to be
 * non-null.
 */
package jp.co.dravenex.fanicon.core.util.extend

import kotlin.math.sqrt

/**
 * Example: (0f, 0f) distanceWith (3f, 4f) gives 5.0.
 */
infix fun Pair<Float, Float>.distanceWith(pair: Pair<Float, Float>): Double {
    val (xLength, yLength) = (first - pair.first) to (second - pair.second)
    return sqrt(((xLength * xLength) + (yLength * yLength)).toDouble())
}

public fun <A : Any, B : Any> Pair<A?, B?>.toNonNull(): Pair<A, B>? {
    if (first == null) return null
    if (second == null) return null
    return Pair(first!!, second!!)
}
