package jp.co.dravenex.fanicon.lot.entity

/**
 * くじ内容Entity - 詳細Entity用Base定義
 */
sealed class LotItemDetailBaseEntity {

    /** ID */
    abstract val id: Int

    /** くじ内容ID */
    abstract val lotItemId: Int

    /** タイトル */
    abstract val title: String

}
