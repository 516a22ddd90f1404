/*
 * Wraps the group chat API service and turns its responses into entities, flags or lists. Calls
 * built on execForBody or exec return plain values, and fall back to null or a default when no
 * body arrives. The RxJava calls unwrap fields from the response body. Most of them first
 * subscribe on the io scheduler and pass through checkForCriticalAppStateErrors. The only state
 * shared across methods is the single service proxy.
 */
package jp.co.dravenex.fanicon.groupchat.api.dao

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.util.extend.checkForCriticalAppStateErrors
import jp.co.dravenex.fanicon.core.util.extend.exec
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.groupchat.api.service.GroupChatService
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import jp.co.dravenex.fanicon.groupchat.util.Const
import retrofit2.Response

class GroupChatDao {
    /**
     * Created once per DAO instance, and reused by every method.
     */
    private val apiService = FaniconApiClient.client.create(GroupChatService::class.java)

    @Deprecated(
        message = "Use fetchGroupChatMessageListSingle instead",
        replaceWith = ReplaceWith("fetchGroupChatMessageListSingle(fanclubId, rowCount, maxId, sinceId)")
    )
    /**
     * The service takes maxId, sinceId and rowCount in a different order from this method's
     * parameters. Null means no body arrived or the body had no chatMessages.
     */
    fun fetchGroupChatMessageList(fanclubId: Int, rowCount: Int? = null, maxId: Int? = null, sinceId: Int? = null): List<GroupChatMessageEntity>? {
        val body =
            apiService.fetchGroupChatMessageList(fanclubId, maxId, sinceId, rowCount).execForBody()

        return body?.chatMessages
    }

    /**
     * A missing chatMessages field becomes an empty list, so subscribers never receive null.
     * Failures reach them as onError.
     */
    fun fetchGroupChatMessageListSingle(fanclubId: Int, rowCount: Int? = null, maxId: Int? = null, sinceId: Int? = null): Single<List<GroupChatMessageEntity>> {
        return apiService.fetchGroupChatMessageListSingle(fanclubId, maxId, sinceId, rowCount)
                .subscribeOn(Schedulers.io())
                .checkForCriticalAppStateErrors()
                .map { response -> response.chatMessages ?: listOf() }
    }

    /**
     * Completes empty, without emitting, when the response carries no message.
     */
    fun fetchGroupChatIconLatestMessage(fanclubId: Int, maxId: Int, direction: String): Maybe<GroupChatMessageEntity> {
        return apiService.fetchLatestIconMessage(fanclubId, maxId, direction)
                .subscribeOn(Schedulers.io())
                .checkForCriticalAppStateErrors()
                .flatMapMaybe { it.message?.let { message -> Maybe.just(message) } ?: Maybe.empty() }
    }

    /**
     * The service takes messageId before fanclubId. The result is true whenever the body has an ok
     * field, whatever that field's value.
     */
    fun deleteGroupChatMessage(fanclubId: Int, messageId: Int): Boolean {
        return apiService.deleteGroupChatMessage(messageId, fanclubId).execForBody()?.ok != null
    }

    /**
     * The four send methods share this pattern: null when there is no body or no chatMessage in
     * it.
     */
    fun sendTextMessage(data: GroupChatService.MessageData.TextMessageData): GroupChatMessageEntity? {
        val body = apiService.sendTextMessage(data).execForBody()
        return body?.chatMessage
    }

    fun sendImageMessage(data: GroupChatService.MessageData.ImageMessageData): GroupChatMessageEntity? {
        val body = apiService.sendImageMessage(data).execForBody()
        return body?.chatMessage
    }

    fun sendGiftMessage(data: GroupChatService.MessageData.GiftMessageData): GroupChatMessageEntity? {
        val body = apiService.sendGiftMessage(data).execForBody()
        return body?.chatMessage
    }

    fun sendStampMessage(data: GroupChatService.MessageData.StampMessageData): GroupChatMessageEntity? {
        val body = apiService.sendStampMessage(data).execForBody()
        return body?.chatMessage
    }

    fun fetchWelcomeTarget(fanclubId: Int): UserEntity? {
        val body = apiService.fetchWelcomeTarget(fanclubId).execForBody()
        return body?.user
    }

    /**
     * Defaults to true when the body or the field is missing, so a failed fetch counts as already
     * shown.
     */
    fun fetchHasShownHelloStampDialog(fanclubId: Int): Boolean {
        val body = apiService.fetchHasShownHelloStampDialog(fanclubId).execForBody()
        return body?.hasShownGroupChatTutorial ?: true
    }

    /**
     * Returns the raw response from exec, leaving status handling to the caller.
     */
    fun sendHasShownHelloStampDialog(fanclubId: Int): Response<SimpleApiResponse>? {
        return apiService.sendHasShownHelloStampDialog(fanclubId).exec()
    }

    /**
     * A null type is sent as null. With the defaults, the call asks for the first 30 fans, from
     * offset 0.
     */
    fun fetchFans(fanclubId: Int, type: Const.FetchFanType? = null, offset: Int = 0, rowCount: Int = 30): List<UserEntity>? {

        val body = apiService.fetchFans(fanclubId, type?.value, offset, rowCount).execForBody()

        return body?.users
    }

    /**
     * Applies neither subscribeOn nor checkForCriticalAppStateErrors, leaving scheduling to the
     * caller. Completes empty when highlights is null.
     */
    fun fetchHighlights(fanclubId: Int): Maybe<List<GroupChatMessageEntity>> {
        return apiService.fetchHighlights(fanclubId).flatMapMaybe { it.highlights?.let { highlights -> Maybe.just(highlights) } ?: Maybe.empty() }
    }
}
