/*
 * Wraps the user service, created from the shared client, and turns its replies into entities or
 * lists for one user within a fan club. Methods returning Single leave running the request to the
 * subscriber. The others return values directly through execForBody, each picking one field from
 * the reply body. Every DAO method takes fanclubId before userId, but the service takes userId
 * first, so the arguments are swapped at every call.
 */
package jp.co.dravenex.fanicon.core.api.dao

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.service.UserService
import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.core.entity.PresentedFreePointEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.core.util.extend.takeIfSuccess
import jp.co.dravenex.fanicon.core.util.extend.unwrap
import java.util.concurrent.CancellationException

class UserDao {
    private val apiService = FaniconApiClient.client.create(UserService::class.java)

    fun fetchMemberCardSingle(fanclubId: Int, userId: Int): Single<UserService.MemberCardResponse> {
        return apiService.fetchMemberCardSingle(userId, fanclubId)
    }

    /**
     * fanclubId may be null and is passed on unchanged. A null body or a missing points field
     * yields null.
     */
    fun fetchOwnPoint(fanclubId: Int?, userId: Int): PointEntity? =
        apiService.fetchOwnPoint(userId, fanclubId).execForBody()?.points

    fun fetchUserPlan(fanclubId: Int, userId: Int): UserPlanEntity? {
        return apiService.fetchUserPlan(userId, fanclubId).execForBody()?.userPlan
    }

    fun fetchIconPlan(fanclubId: Int, userId: Int): Single<UserPlanEntity> {
        return apiService.fetchIconPlan(userId, fanclubId)
            .unwrap { it.userPlan }
    }

    fun fetchUser(userId: Int): UserEntity? {
        return apiService.fetchUser(userId).execForBody()?.user
    }

    /**
     * Any Exception, a null body or a missing field all end as an empty list, so callers see no
     * failure from this method.
     */
    fun fetchPresentedFreePoints(fanclubId: Int, userId: Int): List<PresentedFreePointEntity> = try {
        apiService.fetchPresentedFreePoints(userId, fanclubId).execForBody()?.presentedFreePoints.orEmpty()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }


    fun fetchNewFaniBadges(fanclubId: Int, userId: Int): List<FaniBadgeEntity> = try {
        apiService.fetchNewFaniBadges(userId, fanclubId).execForBody()?.newBadges.orEmpty()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }

    /**
     * rowCount and maxId may be null and are passed on as given. Other failures and a missing
     * gifts list give an empty list.
     */
    suspend fun fetchGifts(fanclubId: Int, userId: Int, rowCount: Int?, maxId: Int?): List<GiftItemEntity> = try {
        apiService.fetchGifts(userId, fanclubId, rowCount, maxId)
            .takeIfSuccess { it.gifts }
            .orEmpty()
    } catch (e: CancellationException) {
        // CancellationException is itself an Exception, so it must be caught and rethrown before
        // the general catch. Swallowing it would stop coroutine cancellation from reaching the
        // caller.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
