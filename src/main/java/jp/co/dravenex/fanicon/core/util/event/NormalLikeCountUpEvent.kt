/*
 * Like event with an id and a position, deprecated by its annotation in favour of NormalLikeEvent.
 */
package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.util.Const

@Deprecated("Use NormalLikeEvent instead")
data class NormalLikeCountUpEvent(
    override val id: Int,
    override val at: Const.LikePosition
    ) : LikeEvent()
