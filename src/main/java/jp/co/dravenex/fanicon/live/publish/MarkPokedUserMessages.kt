/*
 * Under firebaseWatchMutex, replaces each user-join entry for the given user with a copy whose
 * poked flag is set, then posts the new list to _messages; unlike markPokedMessage, it posts
 * nothing to _pokedMsg.
 */
package jp.co.dravenex.fanicon.live.publish

import jp.co.dravenex.fanicon.live.entity.LiveUserEntity
import jp.co.dravenex.fanicon.live.util.Const

import kotlinx.coroutines.sync.withLock

/**
 * Userに対するメッセージをpoke状態に更新する
 */
suspend fun LivePublishRepository.markPokedUserMessages(user: LiveUserEntity, isPoked: Boolean?) =
    firebaseWatchMutex.withLock {
        /**
         * 履歴からユーザーIDが一致するpoke対象を取得して更新する
         */
        internalMessages = internalMessages.map {
            // Both type and user id must match; an entry with a null user never matches.
            if (it.type == Const.LiveChatType.USER_JOIN.value
                && it.user?.id == user.id
            ) {
                // isPoked must be non-null whenever an entry matches, or the assertion throws.
                it.copy(poked = isPoked!!)
            } else {
                it
            }
        }
        _messages.postValue(internalMessages)
    }
