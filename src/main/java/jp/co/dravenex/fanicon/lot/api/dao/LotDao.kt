/*
 * Wraps the lot endpoints of LotService on an API client built with a custom timeout, and reshapes
 * some responses. Most methods pass their arguments straight through. The draw methods unwrap the
 * response body into a Triple or Pair of item, error and, for draws, a number, turning an all-null
 * body into null first. History and collection-detail calls go through checkResponse and repackage
 * the body into entities.
 */
package jp.co.dravenex.fanicon.lot.api.dao

import io.reactivex.Single

import java.util.Date

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.util.extend.checkResponse
import jp.co.dravenex.fanicon.core.util.extend.unwrap
import jp.co.dravenex.fanicon.lot.api.service.LotService
import jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailEntity
import jp.co.dravenex.fanicon.lot.entity.LotEntity
import jp.co.dravenex.fanicon.lot.entity.LotHistoryEntity
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity

class LotDao {
    private val apiService = FaniconApiClient.createCustomTimeoutClient(60000L).create(LotService::class.java)

    fun fetchLots(fanclubId: Int, returnAllLots: Boolean) =
            apiService.fetchLots(fanclubId, returnAllLots)

    fun fetchLotsAndDetail(fanclubId: Int, lotIds: String) =
            apiService.fetchLotsAndDetail(fanclubId, lotIds)

    /**
     * Fixed at five rows and always filtered to the given user.
     */
    fun fetchRecentJoinedLots(fanclubId: Int, userId: Int) =
            apiService.fetchLotCollections(fanclubId, userId, rowCount = 5, filterByUser = true)

    // returns: Triple(lotItem: LotItemEntity?, error: ErrorEntity?, second: Int?)
    fun execLot(lotId: Int, fanclubId: Int, userId: Int, isBigIcon: Boolean, isWaitingOver: Boolean): Single<Triple<LotItemEntity?, ErrorEntity?, Int?>> {
        // lotId is passed twice, and fanclubId and userId also travel inside the DrawRequest body.
        return apiService.execLot(fanclubId, lotId, lotId, LotService.DrawRequest(fanclubId, userId, isBigIcon = isBigIcon, isWaitingOver = isWaitingOver)).unwrap {
            when {
                // A body whose item, error and second are all null becomes null instead of a
                // Triple of three nulls.
                it.lotItem == null
                        && it.error == null
                        && it.second == null -> null
                else -> it
            }?.let { Triple(it.lotItem, it.error, it.second) }
        }
    }

    // returns: Triple(lotItems: List<LotItemEntity>?, error: ErrorEntity?, second: Int?)
    fun execSerialLot(lotId: Int, fanclubId: Int, userId: Int, isBigIcon: Boolean, isWaitingOver: Boolean): Single<Triple<List<LotItemEntity>?, ErrorEntity?, Int?>> {
        // Same flow as execLot, but with a SerialDrawRequest and a list of items instead of one
        // item.
        return apiService.execSerialLot(fanclubId, lotId, lotId, LotService.SerialDrawRequest(fanclubId, userId, isBigIcon = isBigIcon, isWaitingOver = isWaitingOver)).unwrap {
            when {
                it.lotItems == null
                        && it.error == null
                        && it.second == null -> null
                else -> it
            }?.let { Triple(it.lotItems, it.error, it.second) }
        }
    }

    /**
     * Defaults to no maxId and 25 rows per call.
     */
    fun fetchLotCollections(fanclubId: Int, userId: Int, maxId: Int? = null, count: Int = 25, filterByUser: Boolean) =
            apiService.fetchLotCollections(fanclubId, userId, maxId, count, filterByUser)

    /**
     * Only the pasts list of the response body is handed on.
     */
    fun fetchPastLotCollections(fanclubId: Int) = apiService.fetchPastLotCollections(fanclubId).unwrap {
        it.pasts
    }

    // Only the first history entry is returned; an empty placeholder stands in when there is none
    fun fetchLotHistory(fanclubId: Int, userId: Int, lotId: Int, maxId: Int? = null) = apiService.fetchLotHistory(userId, fanclubId, lotId, maxId).checkResponse {
        // takeIf guards get(0), so the result is a one-element list in every case; the placeholder
        // has lot id -1 and no entries.
        listOf(it.lots.takeIf { it.size > 0 }?.get(0) ?: LotHistoryEntity(LotEntity(-1, "", "", "", 0, 0, Date(), Date(),false, false), listOf()))
    }

    fun fetchLotCollectionDetail(lotId: Int, fanclubId: Int, userId: Int) = apiService.fetchLotCollectionDetail(lotId, fanclubId, userId).checkResponse {
        LotCollectionDetailEntity(it.lot, it.lotItems, it.getLotItems)
    }

    fun execTicketLot(lotId: Int, fanclubId: Int, userId: Int): Single<Pair<LotItemEntity?, ErrorEntity?>> {
        // fanclubId and lotId are given positionally and again as named arguments.
        return apiService.execTicketLot(
            fanclubId, lotId,
            lotId = lotId,
            fanclubId = fanclubId,
            userId = userId
        ).unwrap {
            // Unlike the draws there is no number; a body with both item and error null becomes
            // null.
            when {
                it.lotItem == null
                        && it.error == null -> null
                else -> it
            }?.let { Pair(it.lotItem, it.error) }
        }
    }

    fun fetchLotSubItemSets(lotId: Int, lotItemId: Int, fanclubId: Int) =
        apiService.fetchLotSubItemSets(lotId, lotItemId, fanclubId)
}
