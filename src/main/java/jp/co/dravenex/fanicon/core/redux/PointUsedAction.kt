/*
 * Fanclub session action carrying the number of points used.
 */
package jp.co.dravenex.fanicon.core.redux

data class PointUsedAction(val usedPoint: Int) : FanclubSessionAction()
