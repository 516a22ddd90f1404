/*
 * Caches one conversation's talk messages in memory and wraps the message and user DAOs as Rx
 * Singles. loadInitial loads the first page once, loadRange appends older pages, and sends,
 * deletes and voice toggles all update the same list. loadInitial must therefore succeed before
 * loadRange returns anything. Every network call except deleteMessage subscribes on the IO
 * scheduler.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import jp.co.dravenex.fanicon.core.api.dao.icon.UserDao
import jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.talk.api.dao.MessageDao
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity
import jp.co.dravenex.fanicon.talk.util.Const

class IconTalkDetailRepository {
    private val messageDao by lazy { MessageDao() }
    private val userDao by lazy { UserDao() }

    /**
     * addMessage puts messages at the front and loadRange appends pages at the end, so last() is
     * the boundary id passed to fetchOldMessages.
     */
    var list: List<TalkMessageEntity> = emptyList()
        private set

    fun loadMessageId(fanclubId: Int, ownerId: Int, userId: Int): Single<Int> =
            messageDao.fetchMessageId(fanclubId, ownerId, userId).subscribeOn(Schedulers.io())

    fun loadUserCard(fanclubId: Int, userId: Int): Single<IconMemberCardUserEntity> =
            userDao.fetchMemberCard(fanclubId, userId).subscribeOn(Schedulers.io())

    fun loadInitial(messageId: Int, rowCount: Int): Single<List<TalkMessageEntity>> {
        // A cached list is returned as is, so calls after the first success skip the network;
        // because of this early return, the cursor argument below is always null.
        if (list.isNotEmpty()) return Single.just(list)

        return messageDao.fetchNewMessages(messageId, list.firstOrNull()?.id, rowCount)
                .doOnSuccess { newList -> list = newList.asReversed() }
                .map { it.asReversed() }
                .subscribeOn(Schedulers.io())
    }

    fun loadRange(messageId: Int, offset: Int, rowCount: Int): Single<List<TalkMessageEntity>> {
        debugLog(this, "$messageId, $offset, $rowCount")
        // Without a first page there is no boundary id, so an empty page comes back without any
        // request.
        if (list.isEmpty()) return Single.just(emptyList())

        // The page is reversed and appended after the cached messages under the repository lock,
        // which addMessage also takes.
        return messageDao.fetchOldMessages(messageId, list.last().id, rowCount)
                .doOnSuccess { newList -> synchronized(this) { list = list + newList.asReversed() } }
                .map { it.asReversed() }
                .subscribeOn(Schedulers.io())
    }

    fun addMessage(message: TalkMessageEntity) {
        synchronized(this) { list = listOf(message) + list }
    }

    /**
     * The cached entry whose id equals commentId is removed only after the server call succeeds;
     * no scheduler is set, so this runs wherever the caller subscribes.
     */
    fun deleteMessage(fanclubId: Int, messageId: Int, commentId: Int): Single<Boolean> =
            messageDao.deleteMessage(fanclubId, messageId, commentId)
                    .doOnSuccess { list = list.filter { it.id != commentId } }

    // Toggles playback of the given voice message and stops all other voice messages.
    fun playVoice(message: TalkMessageEntity?) {
        // Non-voice entries and entries with a null voice are kept as they are. For message id 7,
        // a stopped entry 7 starts playing, a playing entry 7 stops, and every other voice entry
        // stops; a null message stops all of them.
        list = list.map { entity ->
            if (entity.type != Const.TalkType.VOICE) return@map entity
            val voice = entity.voice?.let { it.copy(isPlaying = it.isPlaying != true && entity.id == message?.id) }
            entity.copy(voice = voice)
        }
    }

    /**
     * On success the sent message is put at the front of the cache, the same as sendStamp below.
     */
    fun sendText(fanclubId: Int, messageId: Int, iconUserId: Int, fanUserId: Int, body: String): Single<TalkMessageEntity> =
        messageDao.sendText(fanclubId, messageId, iconUserId, fanUserId, body)
                .doOnSuccess { addMessage(it) }
                .subscribeOn(Schedulers.io())

    fun sendStamp(fanclubId: Int, messageId: Int, iconUserId: Int, fanUserId: Int, stamp: StampItemEntity): Single<TalkMessageEntity> =
        messageDao.sendStamp(fanclubId, messageId, iconUserId, fanUserId, stamp)
                .doOnSuccess { addMessage(it) }
                .subscribeOn(Schedulers.io())
}
