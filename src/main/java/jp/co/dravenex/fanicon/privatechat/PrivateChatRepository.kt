/*
 * Gives the screen plain synchronous calls over the private-chat, user and fan-club DAOs and the
 * Room onboarding-flag DAO. Each DAO is built lazily on first use. List fetches turn a null DAO
 * result into an empty list, while single fetches and sends pass null through. Only the
 * private-chat onboarding type is read or written.
 */
package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.api.dao.FanclubDao
import jp.co.dravenex.fanicon.core.api.dao.UserDao
import jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.room.OnBoardFlag
import jp.co.dravenex.fanicon.core.room.OnBoardFlagDao
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.privatechat.api.dao.PrivateChatDao
import jp.co.dravenex.fanicon.privatechat.api.service.PrivateChatService
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity

class PrivateChatRepository {

    private val privateChatDao by lazy {
        PrivateChatDao()
    }
    private val userDao by lazy {
        UserDao()
    }
    private val fanclubDao by lazy {
        FanclubDao()
    }
    /**
     * This comes from the app-wide Room database on first access, so App.room must be set up
     * before either onboarding-flag method runs.
     */
    private val onBoardFlagDao: OnBoardFlagDao by lazy {
        App.room.onBoardFlagDao()
    }

    fun createFetchMessageIdAction(fanClubId: Int, ownerId:Int, userId:Int): Int? {
        return privateChatDao.fetchMessageId(fanClubId, ownerId, userId)
    }

    fun createFetchOwnerInfoAction(ownerId: Int): UserEntity? {
        return userDao.fetchUser(ownerId)
    }

    fun createDeleteMessageAction(
        privateChatId: Int,
        messageId: Int
    ): Boolean {
        return privateChatDao.deleteMessage(privateChatId, messageId)
    }

    fun createFetchNewMessageAction(
        privateChatId: Int,
        lastMessageId: Int?
    ): List<PrivateChatMessageEntity> {
        // A null DAO result comes back as an empty list, the same as a chat with no newer
        // messages.
        return privateChatDao.fetchNewMessages(privateChatId, lastMessageId) ?: emptyList()
    }

    fun fetchOldMessages(
        privateChatId: Int,
        firstMessageId: Int?
    ): List<PrivateChatMessageEntity> {
        return privateChatDao.fetchOldMessages(privateChatId, firstMessageId) ?: emptyList()
    }

    fun fetchUnreadTalkCounts(
        fanclubId: Int
    ): List<UnreadTalkCountEntity> {
        return fanclubDao.fetchUnreadTalkCounts(fanclubId) ?: emptyList()
    }

    fun sendTextMessage(
        privateChatId: Int,
        data: PrivateChatService.MessageData.TextMessageData
    ): PrivateChatMessageEntity? {
        return privateChatDao.sendTextMessage(privateChatId, data)
    }

    /**
     * Unlike the text and stamp sends, this returns the raw service response, not a message
     * entity.
     */
    fun sendGiftMessage(
        privateChatId: Int,
        data: PrivateChatService.MessageData.GiftMessageData
    ): PrivateChatService.PrivateChatMessageResponse? {
        return privateChatDao.sendGiftMessage(privateChatId, data)
    }

    fun sendStampMessage(
        privateChatId: Int,
        data: PrivateChatService.MessageData.StampMessageData
    ): PrivateChatMessageEntity? {
        return privateChatDao.sendStampMessage(privateChatId, data)
    }

    fun fetchPrivateChatOnBoardFlag(): OnBoardFlag? {
        return onBoardFlagDao.get(Const.OnBoardType.PRIVATE_CHAT)
    }

    fun insertPrivateChatOnBoardFlag() {
        // The reactive insert does nothing until it is subscribed, so subscribe is called here.
        // The returned disposable is not kept.
        onBoardFlagDao.insert(OnBoardFlag(Const.OnBoardType.PRIVATE_CHAT)).subscribe()
    }
}
