/*
 * Models a collection item that carries one nullable detail per content kind, with type choosing
 * which detail the derived properties read. Both derived values are fixed at construction, and
 * toLotItemEntity builds a LotItemEntity from this item plus a rank item's title and image.
 */
package jp.co.dravenex.fanicon.lot.entity

import java.util.Date

import jp.co.dravenex.fanicon.lot.util.Const
import jp.co.dravenex.fanicon.lot.util.Const.LotType

data class LotCollectionHoldingItemEntity(
    val id: Int,
    val lotId: Int,
    val type: Const.LotType,
    val rank: Int,
    val itemAction: LotItemActionEntity?,
    val itemText: LotItemTextEntity?,
    val itemVoice: LotItemVoiceEntity?,
    val itemImage: LotItemImageEntity?,
    val itemUrl: LotItemUrlEntity?,
    val itemMovie: LotItemMovieEntity?,
    val itemThing: LotItemThingEntity?,
    val itemRedemption: LotItemRedemptionEntity?
) {
    /**
     * The when has no else branch, so every LotType value must be listed; adding a type to the
     * enum fails compilation until a branch is added here.
     */
    val item: LotItemDetailBaseEntity? = when (type) {
        LotType.ACTION -> itemAction
        LotType.TEXT -> itemText
        LotType.VOICE -> itemVoice
        LotType.IMAGE -> itemImage
        LotType.URL -> itemUrl
        LotType.MOVIE -> itemMovie
        LotType.REAL_PRIZE -> itemThing
        LotType.REDEMPTION -> itemRedemption
    }

    /**
     * Only ACTION, IMAGE, REAL_PRIZE and REDEMPTION give a cover, and IMAGE reads the image's url
     * field. The result is null for other types or when the matching detail is null.
     */
    val coverImageUrl: String? = when (type) {
        LotType.ACTION -> {
            val item = itemAction
            item?.imageUrl
        }
        LotType.IMAGE -> {
            val item = itemImage
            item?.url
        }
        LotType.REAL_PRIZE -> {
            val item = itemThing
            item?.imageUrl
        }
        LotType.REDEMPTION -> {
            val item = itemRedemption
            item?.imageUrl
        }
        else -> null
    }

    /**
     * Title and imageUrl come from rankItem, while the positional null, 0 and 0.0 fill the
     * remaining slots. createdAt is the current time, so repeated calls give different timestamps.
     */
    fun toLotItemEntity(rankItem: LotCollectionRankItemEntity): LotItemEntity {
        return LotItemEntity(
            id = id,
            lotId = lotId,
            type = type,
            rank = rank,
            title = rankItem.title,
            null,
            imageUrl = rankItem.imageUrl,
            0,
            0.0,
            createdAt = Date(),
            itemAction = itemAction,
            itemText = itemText,
            itemVoice = itemVoice,
            itemImage = itemImage,
            itemUrl = itemUrl,
            itemMovie = itemMovie,
            itemThing = itemThing,
            itemRedemption = itemRedemption
        )
    }
}
