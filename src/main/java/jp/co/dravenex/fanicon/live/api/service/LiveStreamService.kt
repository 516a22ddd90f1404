/*
 * Declares the Retrofit endpoints for live streaming and the request and response types they use,
 * covering random talk, gift summaries, reports, pokes, archive deletion, overlay animation,
 * multihost guests, stream start-up and custom thumbnails. Each call returns an RxJava Single,
 * which sends the request when subscribed and emits one parsed body or an error. The response
 * types implement BaseApiResponse, so each one carries ok, ng and error fields next to its own
 * payload. The request types travel as JSON bodies, while the other calls pass ids as path, query
 * or form fields.
 */
package jp.co.dravenex.fanicon.live.api.service

import io.reactivex.Single
import java.util.Locale
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.live.entity.LiveGiftSummaryEntity
import jp.co.dravenex.fanicon.live.entity.RandomTalkEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveStreamService {

    /**
     * When the caller leaves out lang, Kotlin evaluates Locale.getDefault().language on every
     * call, so the device language at that moment, such as "ja", is sent as the query value.
     */
    @GET("icon/live/randomTalk")
    fun getRandomTalk(@Query("fanclubId") fanclubId: Int, @Query("lang") lang: String = Locale.getDefault().language): Single<RandomTalkResopnse>

    @GET("icon/live/gifts/summary")
    fun getGiftsSummary(@Query("fanclubId") fanclubId: Int): Single<GiftsSummaryResponse>

    @GET("icon/live/{cardId}/report")
    fun getReport(@Path("cardId") cardId: Int, @Query("fanclubId") fanclubId: Int): Single<LiveReportResopnse>

    @FormUrlEncoded
    @POST("icon/live/poke")
    fun sendPoke(
        @Field("fanclubId") fanclubId: Int,
        @Field("userId") targetUserId: Int,
        @Field("messageId") messageId: Long?
    ): Single<SimpleApiResponse>

    /**
     * The fanclubId goes in the form body and the card id goes in the URL path.
     */
    @FormUrlEncoded
    @POST("icon/live/{cardId}/delete")
    fun deleteLiveArchiveFile(
        @Path("cardId") cardId: Int,
        @Field("fanclubId") fanclubId: Int
    ): Single<SimpleApiResponse>

    /**
     * Not form-encoded, so the whole request object is serialized by the configured converter as
     * the body.
     */
    @POST("icon/live/{cardId}/enableOverlayAnimation")
    fun setOverlayAnimation(
        @Path("cardId") cardId: Int,
        @Body data: EnableOverlayAnimationRequest
    ): Single<SimpleApiResponse>

    /**
     * This path sits under live/streams rather than icon/live, and both resolve against the same
     * base URL.
     */
    @FormUrlEncoded
    @POST("live/streams/{cardId}/limitLive")
    fun limitLive(@Path("cardId") cardId: Int, @Field("fanclubId") fanclubId: Int): Single<SimpleApiResponse>

    @POST("icon/live/{cardId}/multihost/init")
    fun initialMultihostLive(@Path("cardId") cardId: Int): Single<InitialMultihostLiveResponse>

    @POST("icon/live/{cardId}/multihost/{liveGuestId}/approve")
    fun approveMultihostParticipantRequest(@Path("cardId") cardId: Int, @Path("liveGuestId") liveGuestId: Int): Single<SimpleApiResponse>

    @POST("icon/live/{cardId}/multihost/{liveGuestId}/reject")
    fun rejectMultihostParticipantRequest(@Path("cardId") cardId: Int, @Path("liveGuestId") liveGuestId: Int): Single<SimpleApiResponse>

    /**
     * Unlike approve and reject, liveGuestId travels here as a query parameter on a POST, not as a
     * path segment.
     */
    @POST("icon/live/{cardId}/multihost/finish_external_live")
    fun limitGuestLive(@Path("cardId") cardId: Int, @Query("liveGuestId") liveGuestId: Int): Single<SimpleApiResponse>

    @POST("live/streams/initialize")
    fun initLive(@Body data: InitLiveRequest): Single<InitLiveResponse>

    @POST("live/streams/{cardId}/customThumbnail")
    fun customThumbnail(@Path("cardId") cardId: Int, @Body data: CustomThumbnailRequest): Single<SimpleApiResponse>

    /**
     * Same endpoint as customThumbnail, but it returns a Retrofit Call, which the caller runs with
     * execute or enqueue instead of subscribing.
     */
    @POST("live/streams/{cardId}/customThumbnail")
    fun customThumbnailByCall(@Path("cardId") cardId: Int, @Body data: CustomThumbnailRequest): Call<SimpleApiResponse>

    data class RandomTalkResopnse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val randomTalk: RandomTalkEntity?
    ) : BaseApiResponse

    data class GiftsSummaryResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val summary: List<LiveGiftSummaryEntity>
    ) : BaseApiResponse

    data class LiveReportResopnse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val totalLikeCountng: Int?,
            val totalAmount: Int?
    ) : BaseApiResponse

    /**
     * Parsed from the response to initialMultihostLive. The stage and token fields are declared
     * non-null.
     */
    data class InitialMultihostLiveResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val stageArn: String,
        val hostParticipantToken: String,
        val invitationUrl: String
    ) : BaseApiResponse

    /**
     * Body of initLive. Title, reservedLiveKey and thumbnailUrl may be null.
     */
    data class InitLiveRequest(
        val fanclubId: Int,
        val type: Int,
        val title: String?,
        val reservedLiveKey: String?,
        val isPortrait: Boolean,
        val ivsType: String,
        val thumbnailUrl: String?
    )

    /**
     * The type field is read straight into Const.LiveType by the converter, and every payload
     * field is nullable.
     */
    data class InitLiveResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val id: Int?,
        val type: Const.LiveType?,
        val title: String?,
        val liveKey: String?,
        val firebaseUrl: String?,
        val liveServerUrl: String?
    ) : BaseApiResponse

    /**
     * Body of setOverlayAnimation. The fanclubId goes here because that endpoint has no form
     * fields.
     */
    data class EnableOverlayAnimationRequest(val fanclubId: Int, val enabled: Boolean)

    data class CustomThumbnailRequest(val fanclubId: Int, val thumbnailUrl: String)
}
