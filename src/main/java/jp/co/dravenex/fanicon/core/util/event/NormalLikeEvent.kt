package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.util.Const

/**
 * 通常ライク
 */
data class NormalLikeEvent(
    override val id: Int,
    override val at: Const.LikePosition,
    val count: Int
) : LikeEvent()
