/*
 * Declares the Retrofit HTTP interface for live streaming, together with its request bodies and
 * response types. The calls cover joining a live, posting chat messages and likes, filing reports,
 * updating multi-host guests, and fetching guest candidates, archive chat and multi-host status.
 * Most endpoints take the live's cardId as a path segment and fanclubId as a form field or query.
 * Methods returning Single are consumed through RxJava, while postReport and the two multi-host
 * updates return a Call that the caller must execute or enqueue itself. Every response implements
 * BaseApiResponse with nullable ok, ng and error, and its payload fields are nullable as well.
 */
package jp.co.dravenex.fanicon.live.api.service

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.live.entity.LiveArchiveMessageEntity
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.entity.LiveParticipantEntity
import jp.co.dravenex.fanicon.live.util.Const
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * サーバーの API との接続を行う NW レイヤーへのアクセス定義
 */
interface LiveService {

    /**
     * Sent form-encoded, so fanclubId travels as a body field rather than a query, and only the
     * generic SimpleApiResponse comes back.
     */
    @FormUrlEncoded
    @POST("fan/lives/{cardId}/join")
    fun joinLive(
        @Path("cardId") cardId: Int,
        @Field("fanclubId") fanclubId: Int
    ): Single<SimpleApiResponse>

    /**
     * コメントメッセージとしてテキストを送信
     */
    @POST("fan/lives/{cardId}/chatMessages")
    fun sendLiveTextMessage(
        @Path("cardId") cardId: Int,
        @Body body: MessageData.Text
    ): Single<SendLiveMessageResponse>

    /**
     * コメントメッセージとしてスーパーコメントを送信
     */
    @POST("fan/lives/{cardId}/chatMessages")
    fun sendLiveSuperCommentMessage(
        @Path("cardId") cardId: Int,
        @Body body: MessageData.SuperMessage
    ): Single<SendLiveMessageResponse>

    /**
     * Shares its path with the text and super comment methods, so the Gift body and its type value
     * are all that set this request apart.
     */
    @POST("fan/lives/{cardId}/chatMessages")
    fun sendLiveGiftMessage(
        @Path("cardId") cardId: Int,
        @Body body: MessageData.Gift
    ) : Single<SendLiveMessageResponse>

    /**
     * いいねを送信
     */
    @FormUrlEncoded
    @POST("fan/lives/{cardId}/like")
    fun sendLiveLike(
        @Path("cardId") cardId: Int,
        @Field("fanclubId") fanclubId: Int,
        @Field("count") count: Int
    ): Single<SimpleApiResponse>

    /**
     * ライブ通報の申請
     */
    @FormUrlEncoded
    @POST("reports/{id}")
    fun postReport(@Path("id") id: Long, @Field("fanclubId") fanclubId: Int,
                   @Field("type") type: Int, @Field("comment") comment: String): Call<SimpleApiResponse>

    // 多重配信のゲスト状態更新
    @POST("icon/live/{cardId}/multihost/update_guests")
    fun updateMultihostLiveGuest(@Path("cardId") cardId: Int,
                                 @Body data: UpdateMultihostLiveGuest) : Call<SimpleApiResponse>

    // 多重配信の視聴スタイル変更
    @FormUrlEncoded
    @POST("icon/live/{cardId}/multihost/{liveGuestId}/participant")
    fun updateMultihostLiveType(@Path("cardId") cardId: Int,
                                @Path("liveGuestId") liveGuestId: Int,
                                @Field("liveType") liveType: Int) : Call<SimpleApiResponse>

    /**
     * 接触可能ユーザーの取得(ゲスト招待が可能なユーザーリスト)
     */
    @GET("icon/live/live_guest_candidates")
    fun fetchLiveGuestCandidates(
        @Query("fanclubId") fanclubId: Int
    ): Single<LiveGuestCandidatesResponse>

    /**
     * アーカイブのチャットメッセージ取得
     */
    @GET("fan/lives/archive/{cardId}/chatMessages")
    fun fetchLiveArchiveChatMessages(
        @Path("cardId") cardId: Int,
        @Query("fanclubId") fanclubId: Int,
        @Query("sinceAt") sinceAt: Long
    ): Single<LiveArchiveChatMessageListResponse>

    /**
     * 多重配信のステータス取得
     */
    @GET("icon/live/{cardId}/multihost/status")
    fun fetchMultihostLiveStatus(
        @Path("cardId") cardId: Int,
        @Query("t") requestToken: String
    ): Single<MultihostLiveStatusResponse>


    /**
     * 以下 data class の定義
     */
    sealed class MessageData {
        // Every message subtype overrides these, which lets shared code read sender details and
        // type without knowing the subtype; type is defaulted from Const.LiveChatType in each
        // subclass, so callers never pass it.
        abstract val name: String
        abstract val profileImageUrl: String
        abstract val fanclubId: Int
        abstract val isBigIcon: Boolean
        abstract val type: Int

        // Only the text kind carries a body without a giftId.
        data class Text(
            override val name: String,
            override val profileImageUrl: String,
            val body: String,
            override val fanclubId: Int,
            override val isBigIcon: Boolean,
            override val type: Int = Const.LiveChatType.TEXT.value
        ) : MessageData()

        // deviceType defaults to 1 but sits before the non-default isBigIcon, so keeping the
        // default needs named arguments.
        data class SuperMessage(
            override val name: String,
            override val profileImageUrl: String,
            val body: String,
            val giftId: Int,
            override val fanclubId: Int,
            val deviceType: Int = 1,
            override val isBigIcon: Boolean,
            override val type: Int = Const.LiveChatType.SUPER_MESSAGE.value
        ) : MessageData()

        // isAnonymous comes after two defaulted parameters, so a positional call must also pass
        // deviceType and type; named arguments keep both defaults.
        data class Gift(
            override val name: String,
            override val profileImageUrl: String,
            val giftId: Int,
            override val fanclubId: Int,
            val deviceType: Int = 1,
            override val isBigIcon: Boolean,
            override val type: Int = Const.LiveChatType.GIFT.value,
            val isAnonymous: Boolean
        ) : MessageData()
    }

    /**
     * One entry per guest, marking whether that guest is in the live.
     */
    data class UpdateMultihostLiveGuestState(val liveGuestId: Int,
                                             val inLive: Boolean)
    /**
     * Wraps the list so one request can update several guests at once.
     */
    data class UpdateMultihostLiveGuest(val liveGuests: List<UpdateMultihostLiveGuestState>)

    // レスポンス
    data class SendLiveMessageResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val chatMessage: LiveMessageEntity?
    ) : BaseApiResponse

    /**
     * The two candidate lists arrive separately, and either may be null.
     */
    data class LiveGuestCandidatesResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val sameFanclubIcons: List<Candidate>?,
        val twitterFriendIcons: List<Candidate>?
    ) : BaseApiResponse

    /**
     * Returned for the sinceAt query of fetchLiveArchiveChatMessages; comments may be null even
     * when the call succeeds.
     */
    data class LiveArchiveChatMessageListResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val comments: List<LiveArchiveMessageEntity>?,
        val interval: Int?
    ) : BaseApiResponse

    /**
     * When canRequestJoin is false, reasonCannotRequestJoin holds the server's text; both are
     * nullable, so callers must not treat null as false.
     */
    data class MultihostLiveStatusResponse(
        override val ok: Int?,
        override val ng: Int?,
        val canRequestJoin: Boolean?,
        override val error: ErrorEntity?,
        val reasonCannotRequestJoin: String?,
        val participants: List<LiveParticipantEntity>?,
        val hostMediaLive: HostMediaLive?
    ) : BaseApiResponse

    /**
     * Holds only display data, with no id for the candidate.
     */
    data class Candidate(
        val name: String,
        val avatarUrl: String
    )

    /**
     * Nested inside the multi-host status; only body is nullable.
     */
    data class HostMediaLive(
        val cardId: Int,
        val mediaLiveId: Int,
        val status: Int,
        val body: String?
    )
}
