/*
 * Derives collection figures for one lot once, at construction, from its rank items and the user's
 * holdings. It sorts items by rank, groups held items by rank (dropping holdings with no item),
 * computes a collection percentage and flags any redemption-type holding.
 */
package jp.co.dravenex.fanicon.lot.entity

import jp.co.dravenex.fanicon.lot.util.Const
import kotlin.math.roundToInt

data class LotCollectionDetailEntity(
    val lot: LotEntity,
    val lotItems: List<LotCollectionRankItemEntity>,
    val getLotItems: List<LotCollectionHoldingItemEntity>
) {
    /**
     * Rank順にソート済み.
     */
    val sortedLotItems = lotItems.sortedBy { it.rank }

    /**
     * 所持品をランクごとにグループ化
     */
    val groupedHoldingLotItems = getLotItems
        .mapNotNull { holdingItem ->
            holdingItem.item?.let { item ->
                holdingItem.rank to item
            }
        }
        .groupBy({ it.first }, { it.second })

    /**
     * コレクション率(%)
     */
    val collectionRate = run {
        (groupedHoldingLotItems
            .map { (_, value) ->
                val distinctCount = value.map { it.id }.distinct().count()
                // Duplicate holdings of one item id within a rank count once.
                distinctCount
            }.sum().toFloat() / lotItems.sumOf { it.items.count() } * 100).run {
            // For example, 3 distinct held out of 8 items gives 37.5, rounded to 38; with no items
            // and none held, 0/0 is NaN and yields 0.
            if (isNaN()) 0 else roundToInt()
        }
    }

    /**
     * 引換タイプの所持品があるかの判定
     */
    val hasRedemptionEntity = getLotItems.any { it.type == Const.LotType.REDEMPTION }
}
