/*
 * Sealed base that forces each like event to expose an id and a LikePosition.
 */
package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.util.Const

sealed class LikeEvent : Event {
    abstract val id :Int
    abstract val at :Const.LikePosition
}
