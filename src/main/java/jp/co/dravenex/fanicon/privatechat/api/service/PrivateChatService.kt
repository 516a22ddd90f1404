/*
 * Retrofit interface for a private chat API: it looks up a conversation id for a fanclub and a
 * pair of users, pages through that conversation's comments, deletes one, and posts typed
 * messages. The id returned by fetchMessageId is the messageId path value for every other call, so
 * it has to be fetched first. Each response implements BaseApiResponse with ok, ng and error
 * fields, and each send call takes a MessageData subclass as its request body.
 */
package jp.co.dravenex.fanicon.privatechat.api.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity
import jp.co.dravenex.fanicon.privatechat.util.Const
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PrivateChatService {
    data class MessageIdEntity(val id: Int)

    data class MessageIdResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val message: MessageIdEntity
    ) : BaseApiResponse

    data class MessagesResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val messages: List<PrivateChatMessageEntity>
    ) : BaseApiResponse

    /**
     * messageComment is nullable, so callers must handle a successful response that carries no
     * message.
     */
    data class PrivateChatMessageResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val messageComment: PrivateChatMessageEntity?
    ) : BaseApiResponse

    /**
     * Query names differ from parameter names: ownerId is sent as userId, and userId is sent as
     * anotherId.
     */
    @GET("messages/findByIds")
    fun fetchMessageId(
            @Query("fanclubId") fanclubId: Int,
            @Query("userId") ownerId: Int,
            @Query("anotherId") userId: Int
    ): Call<MessageIdResponse>

    /**
     * Same endpoint as fetchOldMessages, but bounded by sinceId to get newer comments; Retrofit
     * omits a null query parameter, so null requests the comments without a lower bound.
     */
    @GET("messages/{messageId}/comments")
    fun fetchNewMessages(
            @Path("messageId") messageId: Int,
            @Query("sinceId") lastMessageId: Int?
    ): Call<MessagesResponse>

    /**
     * Bounded by maxId, typically the oldest loaded comment id, to page backwards; null drops the
     * bound as above.
     */
    @GET("messages/{messageId}/comments")
    fun fetchOldMessages(
            @Path("messageId") messageId: Int,
            @Query("maxId") firstMessageId: Int?
    ): Call<MessagesResponse>

    /**
     * Deletion is a POST to a delete path rather than an HTTP DELETE, and it needs both the
     * conversation id and the comment id.
     */
    @retrofit2.http.POST("messages/{messageId}/comments/{commentId}/delete")
    fun deleteMessage(
            @Path("messageId") messageId: Int,
            @Path("commentId") commentId: Int
    ): Call<SimpleApiResponse>

    /**
     * Each subclass defaults type to its own Const.TalkType id, so callers normally leave it out;
     * passing another value sends a body whose fields do not match its type.
     */
    sealed class MessageData {
        abstract val fanclubId: Int
        abstract val userId: Int
        abstract val type: Int

        data class TextMessageData(
                override val fanclubId: Int,
                override val userId: Int,
                val body: String,
                override val type: Int = Const.TalkType.TEXT.id
        ) : MessageData()

        // body is optional for gifts, and deviceType defaults to 1 unless given.
        data class GiftMessageData(
                override val fanclubId: Int,
                override val userId: Int,
                val giftId: Int,
                val body: String?,
                override val type: Int = Const.TalkType.GIFT.id,
                val deviceType: Int = 1
        ) : MessageData()

        data class StampMessageData(
                override val fanclubId: Int,
                override val userId: Int,
                val stampId: Int,
                override val type: Int = Const.TalkType.STAMP.id
        ) : MessageData()

        data class ImageMessageData(
                override val fanclubId: Int,
                override val userId: Int,
                val fileUrl: String,
                val width: Int,
                val height: Int,
                override val type: Int = Const.TalkType.IMAGE.id
        ) : MessageData()

        // Videos use the MOVIE talk type id.
        data class VideoMessageData(
                override val fanclubId: Int,
                override val userId: Int,
                val fileUrl: String,
                val thumbnailUrl: String,
                override val type: Int = Const.TalkType.MOVIE.id
        ) : MessageData()
    }

    /**
     * All five send methods post to the same path, and only the body class and its type field
     * differ between them.
     */
    @POST("messages/{messageId}/comments")
    fun sendTextMessage(
            @Path("messageId") messageId: Int,
            @Body body: MessageData.TextMessageData
    ): Call<PrivateChatMessageResponse>

    @POST("messages/{messageId}/comments")
    fun sendImageMessage(
            @Path("messageId") messageId: Int,
            @Body body: MessageData.ImageMessageData
    ): Call<PrivateChatMessageResponse>

    @POST("messages/{messageId}/comments")
    fun sendVideoMessage(
            @Path("messageId") messageId: Int,
            @Body body: MessageData.VideoMessageData
    ): Call<PrivateChatMessageResponse>

    @POST("messages/{messageId}/comments")
    fun sendGiftMessage(
            @Path("messageId") messageId: Int,
            @Body body: MessageData.GiftMessageData
    ): Call<PrivateChatMessageResponse>

    @POST("messages/{messageId}/comments")
    fun sendStampMessage(
            @Path("messageId") messageId: Int,
            @Body body: MessageData.StampMessageData
    ): Call<PrivateChatMessageResponse>
}
