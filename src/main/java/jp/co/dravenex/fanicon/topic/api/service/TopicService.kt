/*
 * Declares the Retrofit endpoints for topics: listing and fetching topics, deleting them, liking,
 * officializing, toggling notifications, posting and deleting comments, and paging through like
 * users. Each method is a suspend function with a path relative to the Retrofit base URL. Fetch
 * and comment calls return Response<T>, so callers can read HTTP status before using the body.
 * Delete, like and notify calls return SimpleApiResponse directly. Typed responses implement
 * BaseApiResponse, which carries ok, ng and error next to the payload.
 */
package jp.co.dravenex.fanicon.topic.api.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity
import jp.co.dravenex.fanicon.topic.entity.TopicCommentLikeUserEntity
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import jp.co.dravenex.fanicon.topic.entity.TopicLikeUserEntity
import jp.co.dravenex.fanicon.topic.util.Const
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Query parameters passed as null are left out of the URL by Retrofit, so optional paging and
 * filter values can be skipped. For suspend methods that return the body type directly, Retrofit
 * throws HttpException on a non-2xx status instead of returning a value.
 */
interface TopicService {

    /**
     * トピック取得
     */
    @GET("topics")
    suspend fun fetchTopics(
        @Query("fanclubId") fanclubId: Int,
        @Query("rowCount") rowCount: Int?,
        @Query("maxAt") maxAt: String?,
        @Query("filter") filter: String?,
        @Query("sort") sort: String?,
    ): Response<TopicsResponse>

    //region トピック1件
    @GET("topics/{topicId}")
    suspend fun fetchTopic(
        @Path("topicId") topicId: Int,
        @Query("fanclubId") fanclubId: Int,
        @Query("offset") offset: Int?,
        @Query("rowCount") rowCount: Int?,
        @Query("isNew") isNew: Boolean?,
    ): Response<TopicResponse>

    /**
     * The topic field is null whenever the payload has no topic, so callers should check it before
     * using it, even when ok is set.
     */
    data class TopicResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val topic: TopicEntity?,
    ): BaseApiResponse
    //endregion

    /**
     * トピック削除(ファン自身のトピック)
     */
    @FormUrlEncoded
    @POST("fan/topics/{topicId}/delete")
    suspend fun deleteTopicByFanSelf(
        @Path("topicId") topicId: Int,
        @Field("fanclubId") fanclubId: Int,
    ): SimpleApiResponse

    /**
     * トピックに対するお気に入りを登録・削除
     */
    @POST("fan/topics/{topicId}/like")
    suspend fun likeTopic(
        @Path("topicId") topicId: Int,
        @Body body: LikeBody
    ): SimpleApiResponse

    /**
     * Sent as a JSON body, unlike the form-encoded delete calls. isLike set to true registers the
     * favourite, and false removes it.
     */
    data class LikeBody(
        val fanclubId: Int,
        val isLike : Boolean
    )

    //region 運営者トピック削除
    @FormUrlEncoded
    @POST("icon/topics/{topicId}/delete")
    suspend fun deleteTopic(
        @Path("topicId")topicId: Int,
        @Field("fanclubId") fanclubId: Int,
    ): SimpleApiResponse
    //endregion

    //region 運営者トピック非公式アイコン
    @FormUrlEncoded
    @POST("icon/topics/{topicId}/unofficialize")
    suspend fun unofficializeTopic(
        @Path("topicId") topicId: Int,
        @Field("fanclubId") fanclubId: Int,
    ): SimpleApiResponse
    //endregion

    //region 運営者トピック公式アイコン
    @FormUrlEncoded
    @POST("icon/topics/{topicId}/officialize")
    suspend fun officializeTopic(
        @Path("topicId") topicId: Int,
        @Field("fanclubId") fanclubId: Int,
    ): SimpleApiResponse
    //endregion


    //region 通知ON/OFF
    @POST("topics/{topicId}/notify")
    suspend fun toggleNotification(
        @Path("topicId") topicId: Int,
        @Body body: NotificationBody
    ): SimpleApiResponse
    /**
     * The caller sends the wanted state in enabled rather than asking the server to flip it, so
     * repeating the same request leaves the setting unchanged.
     */
    data class NotificationBody(
        val fanclubId: Int,
        val enabled: Boolean,
    )
    //endregion

    //region テキストコメントする
    @POST("topics/{topicId}/comments")
    suspend fun sendTextComment(
        @Path("topicId") topicId: Int,
        @Body body: MessageData.TextMessageData,
    ): Response<TopicCommentResponse>
    //endregion

    //region 画像コメントする
    @POST("topics/{topicId}/comments")
    suspend fun sendImageComment(
        @Path("topicId") topicId: Int,
        @Body body: MessageData.ImageMessageData,
    ): Response<TopicCommentResponse>
    //endregion

    //region コメントに対するお気に入りの登録/解除
    // POST /topics/topicComment/:topicCommentId/like
    @POST("topics/topicComment/{topicCommentId}/like")
    suspend fun likeComment(
        @Path("topicCommentId") commentId: Int,
        @Body body: CommentLikeBody
    ): SimpleApiResponse


    /**
     * topicId goes in the body because the like path only identifies the comment.
     */
    data class CommentLikeBody(
        val fanclubId: Int,
        val topicId: Int,
        val isLike : Boolean
    )
    //endregion

    //region トピックコメント削除
    @FormUrlEncoded
    @POST("topics/{topicId}/comments/{topicCommentId}/delete")
    suspend fun deleteComment(
        @Path("topicId") topicId: Int,
        @Path("topicCommentId") topicCommentId: Int,
        @Field("fanclubId") fanclubId: Int,
    ): SimpleApiResponse
    //endregion

    data class TopicsResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val topics: List<TopicEntity>?
    ) : BaseApiResponse

    //region
    data class FetchTopicLikeUserResponse(
        override val ng: Int?,
        override val ok: Int?,
        override val error: ErrorEntity?,
        val count: Int = 0,
        val likeUsers: List<TopicLikeUserEntity> = emptyList()
    ) : BaseApiResponse
    /**
     * Pages with offset and limit. If the body has no count or likeUsers, the constructor defaults
     * are 0 and an empty list.
     */
    @GET("topics/{topicId}/likeUsers")
    suspend fun fetchTopicLikeUser(
        @Path("topicId") topicId: Int,
        @Query("fanclubId") fanclubId: Int,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
    ): Response<FetchTopicLikeUserResponse>
    //endregion

    //region
    @GET("topics/topicComment/{topicCommentId}/likeUsers")
    suspend fun fetchTopicCommentLikeUser(
        @Path("topicCommentId") topicCommentId: Int,
        @Query("fanclubId") fanclubId: Int,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
    ): Response<FetchTopicCommentLikeUserResponse>

    /**
     * Has the same shape as FetchTopicLikeUserResponse but holds comment-level like users, with
     * the same 0 and empty-list defaults.
     */
    data class FetchTopicCommentLikeUserResponse(
        override val ng: Int?,
        override val ok: Int?,
        override val error: ErrorEntity?,
        val count: Int = 0,
        val likeUsers: List<TopicCommentLikeUserEntity> = emptyList()
    ) : BaseApiResponse
    //endregion

    sealed class MessageData {

        /**
         * Comment calls send a JSON body instead of form fields, so fanclubId must be part of
         * every message subtype.
         */
        abstract val fanclubId: Int
        /**
         * Text and image comments are posted to the same path, so this id from
         * Const.TopicCommentType is what tells the two kinds apart in the request.
         */
        abstract val type: Int

        /**
         * replyTargetUserId is null for a comment that is not a reply. The type default ensures
         * the TEXT id is sent unless a caller overrides it.
         */
        data class TextMessageData(
            override val fanclubId: Int,
            val body: String,
            val replyTargetUserId: Int?,
            val locale: String,
            override val type: Int = Const.TopicCommentType.TEXT.id
        ) : MessageData()

        /**
         * Carries imageUrl in place of text, with the IMAGE id as its default type.
         */
        data class ImageMessageData(
            override val fanclubId: Int,
            val imageUrl: String,
            override val type: Int = Const.TopicCommentType.IMAGE.id
        ) : MessageData()

    }

    /**
     * Returned by both comment-posting calls. comment is null whenever the response carries no
     * comment entity.
     */
    data class TopicCommentResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val comment: TopicCommentEntity?,
    ) : BaseApiResponse
}
