/*
 * Declares the group chat HTTP API as a Retrofit interface, together with the JSON models it sends
 * and receives. Reads are GET requests with query or path parameters. Message sends are POSTs to
 * one endpoint, with a MessageData subclass serialized as the JSON body. Each response class
 * implements BaseApiResponse, carrying ok, ng and error plus one payload field. Callers get either
 * a Retrofit Call, which they execute or enqueue themselves, or an RxJava Single, which runs the
 * request when subscribed.
 */
package jp.co.dravenex.fanicon.groupchat.api.service

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import jp.co.dravenex.fanicon.groupchat.util.Const
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Endpoint paths have no leading slash, so Retrofit resolves each one relative to the base URL of
 * the Retrofit instance that creates this interface.
 */
interface GroupChatService {
    /**
     * Paging is offset-based. With the defaults, the first page is offset 0 and rowCount 20, and
     * the next page is offset 20. A null type is left out of the query string.
     */
    @GET("fan/fans")
    fun fetchFans(
        @Query("fanclubId") fanclubId: Int,
        @Query("type") type: String? = null,
        @Query("offset") offset: Int = 0,
        @Query("rowCount") rowCount: Int = 20
    ): Call<FanListResponse>

    /**
     * Every field is nullable, so a key missing from the JSON comes back as null instead of
     * failing. Callers must tell a null users list apart from an empty one.
     */
    data class FanListResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val users: List<UserEntity>?
    ) : BaseApiResponse

    /**
     * Sends exactly the same query as fetchGroupChatMessageListSingle. The ReplaceWith expression
     * leaves out isNew, so a migrated call falls back to the default of 1.
     */
    @GET("chatMessages")
    @Deprecated("Use fetchGroupChatMessageListSingle instead", ReplaceWith("fetchGroupChatMessageListSingle(fanclubId, rowCount, maxId, sinceId)"))
    fun fetchGroupChatMessageList(
        @Query("fanclubId") fanclubId: Int,
        @Query("maxId") maxId: Int?,
        @Query("sinceId") sinceId: Int?,
        @Query("rowCount") rowCount: Int?,
        @Query("isNew") isNew: Int = 1
    ): Call<GroupChatMessageListResponse>

    /**
     * Retrofit omits maxId, sinceId or rowCount when they are null, so passing only maxId pages
     * backwards, while passing only sinceId asks for newer messages.
     */
    @GET("chatMessages")
    fun fetchGroupChatMessageListSingle(
        @Query("fanclubId") fanclubId: Int,
        @Query("maxId") maxId: Int?,
        @Query("sinceId") sinceId: Int?,
        @Query("rowCount") rowCount: Int?,
        @Query("isNew") isNew: Int = 1
    ): Single<GroupChatMessageListResponse>

    /**
     * fanclubId is returned alongside the messages, which lets a caller check which club a late
     * response belongs to.
     */
    data class GroupChatMessageListResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val fanclubId: Int?,
        val chatMessages: List<GroupChatMessageEntity>?
    ) : BaseApiResponse

    /**
     * Each subclass defaults type to its own Const.GroupChatMessageType id. Because type is a
     * constructor parameter, a caller can still override it. Reply targets default to null, which
     * marks a message that is not a reply.
     */
    sealed class MessageData {
        abstract val fanclubId: Int
        abstract val userId: Int
        abstract val type: Int
        abstract val replyTargetUserId: Int?
        abstract val replyTargetMessageId: Int?

        data class TextMessageData(
            override val fanclubId: Int,
            override val userId: Int,
            val body: String,
            override val replyTargetUserId: Int? = null,
            override val replyTargetMessageId: Int? = null,
            override val type: Int = Const.GroupChatMessageType.TEXT.id
        ) : MessageData()

        /**
         * body is nullable here, unlike TextMessageData, so a gift can be sent without text.
         * isAnonymous defaults to false but also accepts null.
         */
        data class GiftMessageData(
            override val fanclubId: Int,
            override val userId: Int,
            val giftId: Int,
            val body: String?,
            override val replyTargetUserId: Int? = null,
            override val replyTargetMessageId: Int? = null,
            override val type: Int = Const.GroupChatMessageType.GIFT.id,
            val deviceType: Int = 1,
            val isAnonymous: Boolean? = false
        ) : MessageData()

        data class StampMessageData(
            override val fanclubId: Int,
            override val userId: Int,
            val stampId: Int,
            override val replyTargetUserId: Int? = null,
            override val replyTargetMessageId: Int? = null,
            override val type: Int = Const.GroupChatMessageType.STAMP.id
        ) : MessageData()

        /**
         * width and height are sent with the URL so receivers can size the image before it loads.
         */
        data class ImageMessageData(
            override val fanclubId: Int,
            override val userId: Int,
            val fileUrl: String,
            val width: Int,
            val height: Int,
            override val replyTargetUserId: Int? = null,
            override val replyTargetMessageId: Int? = null,
            override val type: Int = Const.GroupChatMessageType.IMAGE.id
        ) : MessageData()
    }

    /**
     * All four send methods post to the same chatMessages path. The message kind is carried only
     * by the type field in the body.
     */
    @POST("chatMessages")
    fun sendTextMessage(
        @Body body: MessageData.TextMessageData
    ): Call<GroupChatMessageResponse>

    /**
     * chatMessage holds the created message as the server returns it.
     */
    data class GroupChatMessageResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val chatMessage: GroupChatMessageEntity?
    ) : BaseApiResponse

    @POST("chatMessages")
    fun sendImageMessage(
        @Body body: MessageData.ImageMessageData
    ): Call<GroupChatMessageResponse>

    @POST("chatMessages")
    fun sendStampMessage(
        @Body body: MessageData.StampMessageData
    ): Call<GroupChatMessageResponse>

    @POST("chatMessages")
    fun sendGiftMessage(
        @Body body: MessageData.GiftMessageData
    ): Call<GroupChatMessageResponse>

    @FormUrlEncoded
    @POST("chatMessages/{messageId}/delete")
    fun deleteGroupChatMessage(
        @Path("messageId") messageId: Int,
        @Field("fanclubId") fanclubId: Int
    ): Call<SimpleApiResponse>

    /**
     * user is the single welcome target, and it can be null when the server gives none.
     */
    data class WelcomeTargetResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val user: UserEntity?
    ) : BaseApiResponse

    @GET("chatMessages/welcomeAttendTarget")
    fun fetchWelcomeTarget(
        @Query("fanclubId") fanclubId: Int
    ): Call<WelcomeTargetResponse>

    /**
     * Shares its path with sendHasShownHelloStampDialog. The GET reads the tutorial flag, while
     * the POST marks it as shown.
     */
    @GET("fan/fanclubs/{fanclubId}/hasShownGroupChatTutorial")
    fun fetchHasShownHelloStampDialog(
        @Path("fanclubId") fanclubId: Int
    ): Call<HasShownHelloStampDialogResponse>

    /**
     * A null hasShownGroupChatTutorial means the flag was absent from the response, which callers
     * must handle separately from false.
     */
    data class HasShownHelloStampDialogResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val hasShownGroupChatTutorial: Boolean?
    ): BaseApiResponse

    @POST("fan/fanclubs/{fanclubId}/hasShownGroupChatTutorial")
    fun sendHasShownHelloStampDialog(
        @Path("fanclubId") fanclubId: Int
    ): Call<SimpleApiResponse>

    /**
     * fileUrl is nullable, so callers check it before use.
     */
    data class GroupChatUploadImageResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val fileUrl: String?
    ): BaseApiResponse

    data class HighlightResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val highlights: List<GroupChatMessageEntity>?
    ): BaseApiResponse

    /**
     * Returns a Single, so the request runs on subscription and delivers either one
     * HighlightResponse or an error.
     */
    @GET("fan/gifts/groupChat/highlights")
    fun fetchHighlights(
        @Query("fanclubId") fanclubId: Int
    ): Single<HighlightResponse>

    data class GroupChatLatestIconMessageResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val fanclubId: Int?,
        val message: GroupChatMessageEntity?
    ): BaseApiResponse

    /**
     * The Kotlin parameter maxId is sent under the query key messageId. direction is passed
     * through unchanged as a string.
     */
    @GET("chatMessages/latestIconMessage")
    fun fetchLatestIconMessage(
        @Query("fanclubId") fanclubId: Int,
        @Query("messageId") maxId: Int,
        @Query("direction") direction: String
    ): Single<GroupChatLatestIconMessageResponse>
}
