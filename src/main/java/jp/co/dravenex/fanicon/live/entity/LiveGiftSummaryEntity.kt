package jp.co.dravenex.fanicon.live.entity

/**
 * ギフトサマリーエンティティ
 */
data class LiveGiftSummaryEntity(
        val userId: Int,
        val user: LiveUserEntity,
        val points: Int
)
