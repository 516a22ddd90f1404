package jp.co.dravenex.fanicon.lot.entity

/**
 * ガチャのアイテム一覧のエンティティ
 */
data class LotSubItemEntity(
        // ラインナップID
        val id: Int,
        // ガチャのアイテムの種類
        val title: String,
        // 数
        val quantity: Int?
)
