/*
 * Wraps the private chat API service so that each method issues one request through execForBody
 * and returns either the whole body or one field taken from it. Every method except deleteMessage
 * returns null when the body or the chosen field is missing, because the ?. chain stops at the
 * first null.
 */
package jp.co.dravenex.fanicon.privatechat.api.dao

import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.privatechat.api.service.PrivateChatService
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity

class PrivateChatDao {

    /**
     * The service is created directly from the shared client, so this class needs no injection.
     */
    private val apiService = FaniconApiClient.client.create(PrivateChatService::class.java)

    /**
     * The result is the id nested inside the body's message object.
     */
    fun fetchMessageId(fanclubId: Int, ownerId: Int, userId: Int): Int? {
        return apiService.fetchMessageId(fanclubId, ownerId, userId)
            .execForBody()
            ?.message?.id
    }

    /**
     * A null lastMessageId is passed on to the service unchanged.
     */
    fun fetchNewMessages(messageId: Int, lastMessageId: Int?): List<PrivateChatMessageEntity>? {
        return apiService.fetchNewMessages(messageId, lastMessageId)
            .execForBody()
            ?.messages
    }

    /**
     * The older page starts from firstMessageId, which may be null, as in fetchNewMessages.
     */
    fun fetchOldMessages(messageId: Int, firstMessageId: Int?): List<PrivateChatMessageEntity>? {
        return apiService.fetchOldMessages(messageId, firstMessageId)
            .execForBody()
            ?.messages
    }

    fun sendTextMessage(
        messageId: Int,
        data: PrivateChatService.MessageData.TextMessageData
    ): PrivateChatMessageEntity? {
        return apiService.sendTextMessage(messageId, data)
            .execForBody()
            ?.messageComment
    }

    fun sendGiftMessage(
        messageId: Int,
        data: PrivateChatService.MessageData.GiftMessageData
    ): PrivateChatService.PrivateChatMessageResponse? {
        return apiService.sendGiftMessage(messageId, data)
            .execForBody()
    }

    fun sendStampMessage(
        messageId: Int,
        data: PrivateChatService.MessageData.StampMessageData
    ): PrivateChatMessageEntity? {
        return apiService.sendStampMessage(messageId, data)
            .execForBody()
            ?.messageComment
    }

    /**
     * Returns true only when both the body and its ok field are non-null, and the value of ok is
     * not examined.
     */
    fun deleteMessage(messageId: Int, commentId: Int): Boolean {
        return apiService.deleteMessage(messageId, commentId)
            .execForBody()
            ?.ok != null
    }
}
