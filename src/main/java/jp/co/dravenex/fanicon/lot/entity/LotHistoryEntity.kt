package jp.co.dravenex.fanicon.lot.entity

/**
 * くじ結果の履歴Entity
 */
data class LotHistoryEntity(
        /** くじEntity */
        val lot: LotEntity,
        /** くじ内容のリスト */
        val lotItems: List<LotItemEntity>
)
