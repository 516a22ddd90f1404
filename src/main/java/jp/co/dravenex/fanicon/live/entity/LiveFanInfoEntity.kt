/*
 * Holds a fan's live state and derives total points from base points plus gifts.
 */
package jp.co.dravenex.fanicon.live.entity

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity

/**
 * ライブアイコン情報エンティティ
 */
data class LiveFanInfoEntity(
        val user: LiveUserEntity,
        val points: Int,
        val gifts: List<GiftItemEntity>,
        val superComment: List<GiftItemEntity>,
        val online: Boolean,
        val poked: Boolean
) {
    /**
     * Computed once at construction; no gifts give 0, gifts of 100 and 50 give 150, and
     * superComment entries are not counted.
     */
    val giftedPoint: Int = gifts.fold(0, { acc: Int, entity: GiftItemEntity -> acc + entity.point })

    val totalPoints: Int = points + giftedPoint
}
