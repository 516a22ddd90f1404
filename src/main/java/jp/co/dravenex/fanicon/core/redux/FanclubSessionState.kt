/*
 * Immutable snapshot of one fanclub session: points, stamps, gifts grouped by input page, badge,
 * online info, ban and expiry flags, and an optional QR code.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.OnLineEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.util.Const

/**
 * Every field has a default, so the no-argument constructor gives the empty starting state, and a
 * page missing from gifts reads as null.
 */
data class FanclubSessionState(
    val point: PointEntity = PointEntity(0, 0, 0),
    val stamps: List<StampItemEntity> = emptyList(),
    val gifts: Map<Const.InputPage, List<GiftItemEntity>> = emptyMap(),
    val badge: BadgeEntity = BadgeEntity(),
    val online: OnLineEntity = OnLineEntity(),
    val isBanned: Boolean = false,
    val isSubscriptionExpired: Boolean = false,
    val qrCode: String? = null
) : BaseState
