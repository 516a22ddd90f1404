/*
 * Calls the fan club service for a given fanclubId and reduces each reply to the value callers
 * need. Most calls pass the reply through checkResponse with a selector lambda, which yields a
 * nullable value. banUser uses unwrap instead. fetchById keeps the whole response after
 * checkForCriticalAppStateErrors. None of these calls set a scheduler.
 */
package jp.co.dravenex.fanicon.core.api.dao.icon

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.api.service.icon.FanclubService
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.IconBadgeEntity
import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import jp.co.dravenex.fanicon.core.entity.asDomainModel
import jp.co.dravenex.fanicon.core.util.extend.checkForCriticalAppStateErrors
import jp.co.dravenex.fanicon.core.util.extend.checkResponse
import jp.co.dravenex.fanicon.core.util.extend.unwrap

class FanclubDao {
    private val apiService = FaniconApiClient.client.create(FanclubService::class.java)

    fun fetchById(fanclubId: Int): Single<FanclubService.FanclubResponse> =
        apiService.fetchById(fanclubId)
            .checkForCriticalAppStateErrors()

    /**
     * This and switchIconToFan are mirror calls. Each returns the fanclub typed for the role being
     * switched to.
     */
    fun switchFanToIcon(fanclubId: Int): Single<IconFanclubEntity?> =
        apiService.switchFanToIcon(fanclubId)
            .checkResponse { it.fanclub }

    fun switchIconToFan(fanclubId: Int): Single<FanclubEntity?> =
        apiService.switchIconToFan(fanclubId)
            .checkResponse { it.fanclub }

    /**
     * The badge reply is converted with asDomainModel rather than by picking a field.
     */
    fun fetchBadge(fanclubId: Int): Single<IconBadgeEntity?> =
        apiService.fetchBadge(fanclubId)
            .checkResponse { it.asDomainModel() }

    /**
     * Emits the reply's ok value as an Int.
     */
    fun banUser(fanclubId: Int, userId: Int): Single<Int> =
        apiService.banUser(fanclubId, userId)
            .unwrap { it.ok }

    /**
     * The identity selector keeps the whole SimpleApiResponse, so callers get the reply itself,
     * typed as nullable.
     */
    fun open(fanclubId: Int): Single<SimpleApiResponse?> =
        apiService.open(fanclubId)
            .checkResponse { it }
}
