/*
 * Wraps each call of MessageService in an RxJava Single, reducing the response to one value with
 * the checkResponse or unwrap extensions. fetchMessageId turns a fanclub, owner and user into a
 * thread id, and the other methods take that id as messageId. Only deleteMessage sets its own
 * schedulers; the other Singles run wherever the caller subscribes.
 */
package jp.co.dravenex.fanicon.talk.api.dao

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.util.extend.checkResponse
import jp.co.dravenex.fanicon.core.util.extend.unwrap
import jp.co.dravenex.fanicon.talk.api.service.MessageService
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity

class MessageDao {

    /**
     * Each MessageDao creates its own service from the shared client, apart from the one
     * TalkModule provides.
     */
    private val apiService: MessageService = FaniconApiClient.client.create(MessageService::class.java)

    fun fetchMessageId(fanclubId: Int, ownerId: Int, userId: Int): Single<Int> {
        return apiService.fetchMessageId(
                fanclubId = fanclubId,
                ownerId = ownerId,
                userId = userId
        ).checkResponse { it.message.id }
    }

    /**
     * Pages forward from lastMessageId, and a null cursor is passed on as is. asReversed returns a
     * reversed view backed by the response list, not a copy.
     */
    fun fetchNewMessages(messageId: Int, lastMessageId: Int?, rowCount: Int): Single<List<TalkMessageEntity>> {
        return apiService.fetchMessages(
                messageId = messageId,
                lastMessageId = lastMessageId,
                rowCount = rowCount
        ).unwrap { it.messages.asReversed() }
    }

    /**
     * Pages backward from firstMessageId, with the same reversal as fetchNewMessages.
     */
    fun fetchOldMessages(messageId: Int, firstMessageId: Int?, rowCount: Int): Single<List<TalkMessageEntity>> {
        return apiService.fetchMessages(
                messageId = messageId,
                firstMessageId = firstMessageId,
                rowCount = rowCount
        ).unwrap { it.messages.asReversed() }
    }

    /**
     * ok?.run { true } yields true when ok is non-null and null otherwise. Results arrive on a new
     * thread, not the main thread.
     */
    fun deleteMessage(fanclubId: Int, messageId: Int, commentId: Int): Single<Boolean> {
        return apiService.deleteMessage(
                messageId = messageId,
                commentId = commentId,
                fanclubId = fanclubId
        ).unwrap { it.ok?.run { true } }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
    }

    fun sendText(fanclubId: Int, messageId: Int, iconUserId: Int, fanUserId: Int, body: String): Single<TalkMessageEntity> {
        return apiService.sendTextMessage(
                messageId = messageId,
                body = MessageService.MessageData.TextMessageData(fanclubId, iconUserId, fanUserId, body)
        ).checkResponse { it.messageComment }
    }

    /**
     * Only stamp.id is sent.
     */
    fun sendStamp(fanclubId: Int, messageId: Int, iconUserId: Int, fanUserId: Int, stamp: StampItemEntity): Single<TalkMessageEntity> {
        return apiService.sendStampMessage(
                messageId = messageId,
                body = MessageService.MessageData.StampMessageData(fanclubId, iconUserId, fanUserId, stamp.id)
        ).checkResponse { it.messageComment }
    }

}
