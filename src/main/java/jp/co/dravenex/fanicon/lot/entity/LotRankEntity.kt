/*
 * Describes one lineup rank of a lot, and turns its attached rate into display text once, when the
 * object is built.
 */
package jp.co.dravenex.fanicon.lot.entity

import java.text.DecimalFormat

import jp.co.dravenex.fanicon.lot.util.Const

/**
 * ガチャラインナップのエンティティ
 */
data class LotRankEntity(
        override val id: Int,
        override val lotId: Int,
        override val type: Const.LotType,
        override val rank: Int,
        override val probability: Int,
        override val title: String,
        override val description: String?,
        override val imageUrl: String,
        val hasQuantityManagement: Boolean,
        val subItemTypeCount: Int,
        val quantity: Int?,
        val defaultQuantity: Int?,
        var rateEntity: LotRateEntity?
) : LotItemBaseEntity {

    // 確率
    val formattedProbability: String = if (rateEntity == null) {
        ""
    } else {
        // "0.####" keeps up to four decimals and drops trailing zeros, so 12.5 gives "12.5" and
        // 3.0 gives "3". The text is fixed at construction, so assigning rateEntity later does not
        // change it.
        DecimalFormat("0.####").format(rateEntity?.rate)
    }
}
