package jp.co.dravenex.fanicon.lot.entity

/**
 * コレクション詳細の品物アイテムのEntity
 */
data class LotCollectionDetailItemEntity(
        val lot: LotEntity,
        val item: LotCollectionRankItemEntity,
        val holdings: List<LotCollectionHoldingItemEntity>,
)
