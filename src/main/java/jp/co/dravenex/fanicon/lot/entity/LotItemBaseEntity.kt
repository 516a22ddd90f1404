package jp.co.dravenex.fanicon.lot.entity

import jp.co.dravenex.fanicon.core.util.Const

/**
 * くじ内容Entity Base定義
 */
interface LotItemBaseEntity {

    /** ID */
    val id: Int

    /** くじID */
    val lotId: Int

    /** タイトル */
    val title: String

    /** アイコン画像URL */
    val imageUrl: String

    /** 内容 */
    val description: String?

    /** 種類 */
    val type: jp.co.dravenex.fanicon.lot.util.Const.LotType

    /** ランク */
    val rank: Int

    /** ランクから背景色を取得 */
    val baseColor: Const.LotRank
        get() = Const.LotRank.valueOf(rank)

    /** 当選確率 */
    val probability: Int

}
