/*
 * Sends a reserved-live request built from a title and ReserveData, then reduces the reply to a
 * nullable pair of card map and error.
 */
package jp.co.dravenex.fanicon.live.api.dao

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.util.extend.unwrap
import jp.co.dravenex.fanicon.live.api.service.ReservedLiveService
import jp.co.dravenex.fanicon.live.publish.LivePublishRepository

class ReservedLiveDao {
    private val apiService = FaniconApiClient.client.create(ReservedLiveService::class.java)

    fun saveReserveLive(
        fanclubId: Int,
        title: String,
        data: LivePublishRepository.ReserveData,
    ): Single<Pair<Map<String, Any>?, ErrorEntity?>?> {
        return apiService.saveReserveLive(
            ReservedLiveService.SaveReserveLiveRequest(
                fanclubId,
                title,
                data.imageUrl,
                data.startDate,
                data.isFanistream,
                null,
                data.isFreeForMember
            )
        ).unwrap {
            // The error branch comes first, so the card branch always pairs the card with a null
            // error.
            when {
                it.error != null -> {
                    null to it.error
                }
                it.card != null -> {
                    it.card to it.error
                }
                else -> {
                    // When neither error nor card is present, the whole result is null rather than
                    // a pair.
                    null
                }
            }
        }
    }
}
