/*
 * Declares a Retrofit HTTP interface for talk messages: it looks up a message id for a fanclub and
 * two user ids, pages through the comments of a message, posts comments of several kinds, fetches
 * talk filters, and deletes a comment. Every call returns an RxJava Single, and JSON replies parse
 * into data classes that carry the ok, ng and error fields of BaseApiResponse next to their
 * payload. The request bodies are subclasses of the sealed MessageData class, and each one carries
 * a type code from Const.TalkType.
 */
package jp.co.dravenex.fanicon.talk.api.service

import io.reactivex.Single
import java.util.Locale
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity
import jp.co.dravenex.fanicon.talk.entity.icon.TalkFilterEntity
import jp.co.dravenex.fanicon.talk.util.Const
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageService {

    /**
     * The ownerId argument is sent as the userId query and the userId argument as anotherId.
     * Wrapping the result in Response lets callers read the HTTP status and error body instead of
     * getting an error signal.
     */
    @GET("messages/findByIds")
    fun fetchMessageId(
            @Query("fanclubId") fanclubId: Int,
            @Query("userId") ownerId: Int,
            @Query("anotherId") userId: Int): Single<Response<MessageIdResponse>>

    @GET("messages/{messageId}/comments")
    fun fetchMessages(
            @Path("messageId") messageId: Int,
            @Query("sinceId") lastMessageId: Int? = null,
            @Query("maxId") firstMessageId: Int? = null,
            @Query("rowCount") rowCount: Int = 10): Single<MessagesResponse>

    /**
     * All five send methods post to the same path, and only the serialized body differs; its type
     * field is what tells the kinds apart.
     */
    @POST("messages/{messageId}/comments")
    fun sendTextMessage(
            @Path("messageId") messageId: Int,
            @Body body: MessageData.TextMessageData): Single<Response<TalkMessageResponse>>

    @POST("messages/{messageId}/comments")
    fun sendImageMessage(
            @Path("messageId") messageId: Int,
            @Body body: MessageData.ImageMessageData): Single<Response<TalkMessageResponse>>

    @POST("messages/{messageId}/comments")
    fun sendStampMessage(
            @Path("messageId") messageId: Int,
            @Body body: MessageData.StampMessageData): Single<Response<TalkMessageResponse>>

    @POST("messages/{messageId}/comments")
    fun sendVideoMessage(
            @Path("messageId") messageId: Int,
            @Body body: MessageData.VideoMessageData): Single<Response<TalkMessageResponse>>

    @POST("messages/{messageId}/comments")
    fun sendVoiceMessage(
            @Path("messageId") messageId: Int,
            @Body body: MessageData.VoiceMessageData): Single<Response<TalkMessageResponse>>

    /**
     * The default lang is read from Locale.getDefault() on each call, so a locale change takes
     * effect on the next request without further code.
     */
    @GET("icon/messages2/filters")
    fun getTalkFilter(
            @Query("fanclubId") fanclubId: Int,
            @Query("lang") lang: String = Locale.getDefault().language): Single<Response<TalkFilterResponse>>

    @FormUrlEncoded
    @POST("messages/{messageId}/comments/{commentId}/influencerDelete")
    fun deleteMessage(
            @Path("messageId") messageId: Int,
            @Path("commentId") commentId: Int,
            @Field("fanclubId") fanclubId: Int): Single<SimpleApiResponse>

    /**
     * The payload is not nullable, so a reply without a message object depends on how the JSON
     * converter fills Kotlin non-null fields.
     */
    data class MessageIdResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val message: MessageIdEntity
    ) : BaseApiResponse

    data class MessageIdEntity(
            val id: Int
    )

    data class MessagesResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val messages: List<TalkMessageEntity>
    ) : BaseApiResponse

    /**
     * messageComment is nullable, so a reply with ok or ng set but no comment still parses.
     */
    data class TalkMessageResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val messageComment: TalkMessageEntity?
    ) : BaseApiResponse

    data class TalkFilterResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val filters: List<TalkFilterEntity>?
    ) : BaseApiResponse

    /**
     * Abstract properties make each subclass declare the fields in its constructor, so they are
     * serialized as top-level JSON keys next to the kind-specific ones.
     */
    sealed class MessageData {
        abstract val fanclubId: Int
        abstract val userId: Int
        abstract val anotherId: Int
        /**
         * Each subclass sets this by default to its own Const.TalkType id, so callers normally
         * leave it unset.
         */
        abstract val type: Int

        data class TextMessageData(
                override val fanclubId: Int,
                override val userId: Int,
                override val anotherId: Int,
                val body: String,
                override val type: Int = Const.TalkType.TEXT.id
        ) : MessageData()

        /**
         * Unlike the others, body is nullable here, and deviceType defaults to 1 when the caller
         * gives none.
         */
        data class GiftMessageData(
                override val fanclubId: Int,
                override val userId: Int,
                override val anotherId: Int,
                val giftId: Int,
                val body: String?,
                override val type: Int = Const.TalkType.GIFT.id,
                val deviceType: Int = 1
        ) : MessageData()

        /**
         * width and height go along with the uploaded file's URL, so a receiver can size the image
         * before loading it.
         */
        data class ImageMessageData(
                override val fanclubId: Int,
                override val userId: Int,
                override val anotherId: Int,
                val fileUrl: String,
                val width: Int,
                val height: Int,
                override val type: Int = Const.TalkType.IMAGE.id
        ) : MessageData()

        data class StampMessageData(
                override val fanclubId: Int,
                override val userId: Int,
                override val anotherId: Int,
                val stampId: Int,
                override val type: Int = Const.TalkType.STAMP.id
        ) : MessageData()

        /**
         * duration is sent as a plain Int next to the uploaded file's URL.
         */
        data class VoiceMessageData(
                override val fanclubId: Int,
                override val userId: Int,
                override val anotherId: Int,
                val fileUrl: String,
                val duration: Int,
                override val type: Int = Const.TalkType.VOICE.id
        ) : MessageData()

        /**
         * This class uses the MOVIE type id, and it sends a separate thumbnail URL next to the
         * video file's URL.
         */
        data class VideoMessageData(
                override val fanclubId: Int,
                override val userId: Int,
                override val anotherId: Int,
                val fileUrl: String,
                val thumbnailUrl: String,
                override val type: Int = Const.TalkType.MOVIE.id
        ) : MessageData()
    }
}
