/*
 * Loads stamp sets and gift sets for a fanclub through StampService, either blocking with a
 * nullable result or as a Single. The gift calls pass the page of the given input type before the
 * fanclub id.
 */
package jp.co.dravenex.fanicon.core.api.dao

import io.reactivex.Single

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.service.StampService
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.GiftSetEntity
import jp.co.dravenex.fanicon.core.entity.StampSetEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.core.util.extend.unwrap

internal class StampDao {
    private val apiService = FaniconApiClient.client.create(StampService::class.java)

    fun fetchStamps(fanclubId: Int): List<StampSetEntity>? {
        return apiService.fetchStamps(fanclubId).execForBody()?.stampSets
    }

    fun fetchGifts(fanclubId: Int, type: Const.InputPage): List<GiftSetEntity>? {
        return apiService.fetchGifts(type.page, fanclubId).execForBody()?.giftSets
    }

    fun fetchGiftsAsync(fanclubId: Int, type: Const.InputPage): Single<List<GiftItemEntity>> {
        // Flattens the items of all gift sets into one list in set order, e.g. sets of 2 and 3
        // items give 5 items. Any error becomes an empty list, so subscribers cannot tell a
        // failure from having no gifts.
        return apiService.fetchGiftsAsync(type.page, fanclubId).unwrap { response ->
            response.giftSets.flatMap {
                it.giftItem
            }
        }.onErrorReturn { emptyList() }
    }
}
