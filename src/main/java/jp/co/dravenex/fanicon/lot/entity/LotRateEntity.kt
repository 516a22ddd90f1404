package jp.co.dravenex.fanicon.lot.entity

/**
 * ガチャの確率のエンティティ
 */
data class LotRateEntity(
        val rate: Double,
        val count: Int?,
        val defaultCount: Int?
)
