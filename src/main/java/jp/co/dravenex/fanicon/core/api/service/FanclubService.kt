/*
 * Retrofit declarations for the fanclub endpoints, each placing the fanclub id into its URL path,
 * plus the bodies they decode into. The methods use three call styles: most return a Call for the
 * caller to execute or enqueue, the online check returns an RxJava Single, and the badge ranking
 * is a suspend function that returns the full Response. Every body carries the ok, ng and error
 * fields of BaseApiResponse.
 */
package jp.co.dravenex.fanicon.core.api.service

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.FaniBadgeRankingEntity
import jp.co.dravenex.fanicon.core.entity.OnLiveDataEntity
import jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Fan-side fanclub API of the legacy screens.
 */
interface FanclubService {
    @GET("fan/fanclubs/{fanclubId}")
    fun fetchById(@Path("fanclubId") fanclubId: Int): Call<FanclubResponse>

    @GET("fan/fanclubs/{fanclubId}/badges")
    fun fetchBadge(@Path("fanclubId") fanclubId: Int): Call<BadgeEntity>

    /**
     * The Single issues the request on subscription and emits the decoded body once, or an error
     * when the call fails.
     */
    @GET("fan/fanclubs/{fanclubId}/online")
    fun fetchOnLine(@Path("fanclubId") fanclubId: Int): Single<OnLineResponse>

    @GET("fan/fanclubs/{fanclubId}/unreadTalkCounts")
    fun fetchUnreadTalkCounts(@Path("fanclubId") fanclubId: Int): Call<UnreadTalkCountsResponse>

    /**
     * Because the full Response is returned, a non-2xx status does not throw, and the caller
     * checks isSuccessful and reads body() itself.
     */
    @GET("fan/fanclubs/{fanclubId}/badgeRanking")
    suspend fun fetchBadgeList(@Path("fanclubId") fanclubId: Int): Response<BadgeRankingResponse>

    @GET("fan/fanclubs/{fanclubId}/addressConfirm")
    fun fetchAddressConfirm(@Path("fanclubId") fanclubId: Int): Call<AddressConfirmResponse>

    /**
     * fanclub is nullable, so callers handle a response that carries no fanclub.
     */
    data class FanclubResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val fanclub: FanclubEntity?
    ) : BaseApiResponse

    data class OnLineResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val isOnline: Boolean = false,
        val isOnLive: Boolean = false,
        val live: OnLiveDataEntity? = null,
        val owners: List<UserEntity> = emptyList(),
        val isLotOpen: Boolean = false,
        val hasNewPresent: Boolean = false
    ) : BaseApiResponse

    /**
     * unreadTalkCounts is nullable too, which is a separate case from an empty list.
     */
    data class UnreadTalkCountsResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val unreadTalkCounts: List<UnreadTalkCountEntity>?
    ) : BaseApiResponse

    data class BadgeRankingResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val rankingData: FaniBadgeRankingEntity?
    ) : BaseApiResponse

    /** isPopup false means the delivery address is confirmed. */
    data class AddressConfirmResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val isPopup: Boolean?
    ) : BaseApiResponse
}
