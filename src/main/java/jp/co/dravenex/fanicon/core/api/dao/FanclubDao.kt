/*
 * Fetches fanclub data through FanclubService, mixing blocking calls via execForBody, an Rx Single
 * and one suspend call. Error handling differs by method: fetchUnreadTalkCounts and fetchBadgeList
 * turn any exception into null, while the other blocking calls let exceptions reach the caller.
 */
package jp.co.dravenex.fanicon.core.api.dao

import io.reactivex.Single

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.service.FanclubService
import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.FaniBadgeRankingEntity
import jp.co.dravenex.fanicon.core.entity.OnLineEntity
import jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity
import jp.co.dravenex.fanicon.core.util.extend.takeIfSuccess
import jp.co.dravenex.fanicon.core.util.extend.checkForCriticalAppStateErrors
import jp.co.dravenex.fanicon.core.util.extend.execForBody

internal class FanclubDao {
    private val apiService = FaniconApiClient.client.create(FanclubService::class.java)

    fun fetchById(fanclubId: Int): FanclubEntity? {
        // Unwraps the fanclub from the response wrapper; a null body yields null.
        return apiService.fetchById(fanclubId).execForBody()?.fanclub
    }

    fun fetchBadge(fanclubId: Int): BadgeEntity? {
        return apiService.fetchBadge(fanclubId).execForBody()
    }

    fun fetchOnline(fanclubId: Int): Single<OnLineEntity> {
        return apiService.fetchOnLine(fanclubId)
                .checkForCriticalAppStateErrors()
                .map { OnLineEntity(it.isOnline, it.isOnLive, it.live, it.owners, it.isLotOpen, it.hasNewPresent) }
    }

    fun fetchUnreadTalkCounts(fanclubId: Int): List<UnreadTalkCountEntity>? {
        return try {
            apiService.fetchUnreadTalkCounts(fanclubId).execForBody()?.unreadTalkCounts
        } catch (e: Exception) {
            null
        }
    }

    suspend fun fetchBadgeList(fanclubId: Int): FaniBadgeRankingEntity? {
        return try {
            val response = apiService.fetchBadgeList(fanclubId)
            // rankingData is taken only from a successful response, by way of takeIfSuccess.
            response.takeIfSuccess { it.rankingData }
        } catch (e: Exception) {
            null
        }
    }

    fun fetchAddressConfirm(fanclubId: Int): FanclubService.AddressConfirmResponse? {
        return apiService.fetchAddressConfirm(fanclubId).execForBody()
    }
}
