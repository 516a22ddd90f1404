/*
 * Wraps the topic board service so callers get entities, booleans or null instead of raw
 * responses. Each method builds its arguments or a body and calls one TopicService method on
 * apiService. It then either unwraps a field through takeIfSuccess or reports whether the
 * response's ok is non-null. apiService is the only state, so calls need no particular order. Only
 * fetchTopics and fetchTopic catch exceptions; the rest let them reach the caller.
 */
package jp.co.dravenex.fanicon.topic.api.dao

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.util.Locale
import jp.co.dravenex.fanicon.core.util.extend.takeIfSuccess
import jp.co.dravenex.fanicon.topic.api.service.TopicService
import jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import jp.co.dravenex.fanicon.topic.util.Const
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

class TopicDao {
    /**
     * Created once per DAO instance from the shared FaniconApiClient.client, so every method on
     * this object reuses the same service implementation.
     */
    private val apiService = FaniconApiClient.client.create(TopicService::class.java)

    /**
     * 掲示板を取得する
     *
     * @param fanclubId ファンクラブID
     * @param rowCount limit
     * @param maxAt 表示する内容の最大値
     */
    suspend fun fetchTopics(
        fanclubId: Int,
        rowCount: Int? = null,
        maxAt: String? = null,
        filter: List<Const.TopicFilterType>?,
        sort: Const.TopicSortType? = null
    ): List<TopicEntity>? {
        return try {
            // The filter goes to the service as a JSON array of its keys. A null filter and an
            // empty list both become the empty array, so this argument is never null.
            val filterString = Json.encodeToString(filter?.map { it.key } ?: emptyList())
            val sortString = sort?.key
            // This return exits fetchTopics straight from inside try, and the lambda selects the
            // topics list from the response.
            return apiService.fetchTopics(fanclubId, rowCount, maxAt, filterString, sortString).takeIfSuccess {
                it.topics
            }
        } catch (e: Exception) {
            // Cancellation must propagate so the calling coroutine actually stops; swallowing it
            // here would turn a cancelled fetch into a null result.
            if (e is CancellationException) throw e
            e.printStackTrace()
            // Any other exception thrown while building or sending the request ends up here, so
            // callers get null, which is distinct from an empty list of topics.
            null
        }
    }

    /**
     * トピック(コメント)を取得する
     */
    suspend fun fetchTopic(fanclubId: Int, topicId: Int, offset: Int? = null, rowCount: Int? = null): TopicEntity? {
        return try {
            // topicId precedes fanclubId in this service call, and the trailing true is the same
            // for every request.
            apiService.fetchTopic(topicId, fanclubId, offset, rowCount, true).takeIfSuccess {
                it.topic
            }
        } catch (e: Exception) {
            // Unlike fetchTopics, every failure is logged and then rethrown, so callers of
            // fetchTopic must catch exceptions themselves.
            e.printStackTrace()
            throw e
        }
    }

    /**
     * 文字コメントを送る
     */
    suspend fun sendTextComment(
        fanclubId: Int,
        topicId: Int,
        message: String,
        replyTargetUserId: Int? = null
    ): TopicCommentEntity? {
        val body =
            TopicService.MessageData.TextMessageData(fanclubId, message, replyTargetUserId, with(Locale) { localeStringForTopicAndSceneAPI })
        return apiService.sendTextComment(topicId, body).takeIfSuccess {
            it.comment
        }
    }

    /**
     * 画像コメントを送る
     * @param imageUrl 送る画像のurl
     */
    suspend fun sendImageComment(
        fanclubId: Int,
        topicId: Int,
        imageUrl: String
    ): TopicCommentEntity? {
        val body = TopicService.MessageData.ImageMessageData(fanclubId, imageUrl)
        return apiService.sendImageComment(topicId, body).takeIfSuccess {
            it.comment
        }
    }

    /**
     * トピックに対する「いいね」
     */
    suspend fun likeTopic(
        fanclubId: Int,
        topicId: Int,
        isLike: Boolean
    ): Boolean {
        val body = TopicService.LikeBody(fanclubId, isLike)
        // Success means only that the response's ok field is non-null; the rest of the response is
        // ignored, and exceptions from the call are not caught here.
        return apiService.likeTopic(topicId, body).ok != null
    }

    /**
     * トピックの通知設定
     */
    suspend fun toggleNotification(
        fanclubId: Int,
        topicId: Int,
        enabled: Boolean
    ): Boolean {
        val body = TopicService.NotificationBody(fanclubId, enabled)
        return apiService.toggleNotification(topicId, body).ok != null
    }

    /**
     * コメントに対する「いいね」
     */
    suspend fun likeComment(
        fanclubId: Int,
        topicId: Int,
        commentId: Int,
        isLike: Boolean
    ): Boolean {
        // The comment ID is the service call's first argument, while topicId travels inside the
        // body with fanclubId and the like flag.
        val body = TopicService.CommentLikeBody(fanclubId, topicId, isLike)
        return apiService.likeComment(commentId, body).ok != null
    }

    /**
     * コメントを削除
     */
    suspend fun deleteComment(
        fanclubId: Int,
        topicId: Int,
        topicCommentId: Int
    ): Boolean {
        // No body is built; the three IDs are passed positionally in the order topicId,
        // topicCommentId, fanclubId.
        return apiService.deleteComment(topicId, topicCommentId, fanclubId).ok != null
    }

    /**
     * 指定したトピックにいいねした人一覧を取得する
     */
    suspend fun fetchTopicLikeUser(
        fanclubId: Int,
        topicId: Int,
        offset: Int? = null,
        limit: Int? = null
    ): TopicService.FetchTopicLikeUserResponse? {
        // The lambda returns the response itself, so callers receive the whole like-user response
        // rather than a single field.
        return apiService.fetchTopicLikeUser(topicId, fanclubId, offset, limit).takeIfSuccess {
            it
        }
    }

    /**
     * 指定したコメントにいいねした人一覧を取得する
     */
    suspend fun fetchTopicCommentLikeUser(
        fanclubId: Int,
        topicCommentId: Int,
        offset: Int? = null,
        limit: Int? = null
    ): TopicService.FetchTopicCommentLikeUserResponse? {
        return apiService.fetchTopicCommentLikeUser(topicCommentId, fanclubId, offset, limit).takeIfSuccess {
            it
        }
    }

    /**
     * 指定トピックを公式に設定
     */
    suspend fun officializeTopic(fanclubId: Int, topicId: Int): Boolean {
        return apiService.officializeTopic(topicId, fanclubId).ok != null

    }

    /**
     * 設定トピックを公式から外す
     */
    suspend fun unofficializeTopic(fanclubId: Int, topicId: Int): Boolean {
        return apiService.unofficializeTopic(topicId, fanclubId).ok != null
    }

    /**
     * 指定トピックを削除
     */
    suspend fun deleteTopic(fanclubId: Int, topicId: Int): Boolean {
        return apiService.deleteTopic(topicId, fanclubId).ok != null
    }

    /**
     * ファンが自分のトピックを削除
     */
    suspend fun deleteTopicByFanSelf(fanclubId: Int, topicId: Int): Boolean {
        // Calls a different service method from deleteTopic, for a fan deleting their own topic.
        return apiService.deleteTopicByFanSelf(topicId, fanclubId).ok != null
    }
}
