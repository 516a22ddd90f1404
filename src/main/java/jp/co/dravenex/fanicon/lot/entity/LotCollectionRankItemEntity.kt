/*
 * Holds one decoded ranked lot item, keeping a separately named item list per content kind, and
 * derives at construction its rank colour, its probability text and the one list that matches its
 * type; the cover image can come from a holding item.
 */
package jp.co.dravenex.fanicon.lot.entity

import com.squareup.moshi.Json

import java.text.DecimalFormat

import jp.co.dravenex.fanicon.core.util.Const.LotRank
import jp.co.dravenex.fanicon.lot.util.Const.LotType
import jp.co.dravenex.fanicon.lot.util.Const.LotType.*

data class LotCollectionRankItemEntity(
        val id: Int,
        val rank: Int,
        val type: LotType,
        val title: String,
        val imageUrl: String,
        val rate: Double,
        @Json(name = "itemAction") val itemActions: List<LotCollectionItemInfoEntity>?,
        @Json(name = "itemText") val itemTexts: List<LotCollectionItemInfoEntity>?,
        @Json(name = "itemVoice") val itemVoices: List<LotCollectionItemInfoEntity>?,
        @Json(name = "itemImage") val itemImages: List<LotCollectionItemInfoEntity>?,
        @Json(name = "itemUrl") val itemUrls: List<LotCollectionItemInfoEntity>?,
        @Json(name = "itemMovie") val itemMovies: List<LotCollectionItemInfoEntity>?,
        @Json(name = "itemThing") val itemThings: List<LotCollectionItemInfoEntity>?,
        @Json(name = "itemRedemption") val itemRedemptions: List<LotCollectionItemInfoEntity>?) {

    // Derived once when the object is built, so it always follows the rank given at construction.
    val baseColor: LotRank = LotRank.valueOf(rank)

    // Picks only the list belonging to type; a null list becomes empty, so callers never get null,
    // e.g. TEXT with no itemText yields an empty list.
    val items: List<LotCollectionItemInfoEntity> =
        type.let {
            when (it) {
                ACTION -> itemActions
                TEXT -> itemTexts
                VOICE -> itemVoices
                IMAGE -> itemImages
                URL -> itemUrls
                MOVIE -> itemMovies
                // REAL_PRIZE reads the list decoded from the itemThing key.
                REAL_PRIZE -> itemThings
                REDEMPTION -> itemRedemptions
            } ?: emptyList()
        }

    // Shows up to four decimals without trailing zeros, e.g. 12.5 gives "12.5" and 3.0 gives "3";
    // the separator follows the default locale.
    val formattedProbability: String = DecimalFormat("0.####").format(rate)

    fun coverImageUrl(holdingItem: LotCollectionHoldingItemEntity?): String {
        // Uses the holding item's cover unless that item or its cover is null, then falls back to
        // this item's image.
        return holdingItem?.coverImageUrl ?: imageUrl
    }
}
