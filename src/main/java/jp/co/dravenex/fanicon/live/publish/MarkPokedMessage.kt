/*
 * Under firebaseWatchMutex, sets the poked flag on every entry whose id matches, posts each such
 * entry to _pokedMsg, then posts the whole list to _messages.
 */
package jp.co.dravenex.fanicon.live.publish

import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity

import kotlinx.coroutines.sync.withLock

/**
 * idが一致するメッセージのpoke状態を更新し、_pokedMsgに通知するメソッド
 */
suspend fun LivePublishRepository.markPokedMessage(
    livePublishEntity: LiveMessageEntity,
    isPoked: Boolean?
) = firebaseWatchMutex.withLock {
    /**
     * 履歴からidが一致する対象を取得して更新する
     */
    internalMessages = internalMessages.map { msg ->
        if (msg.id == livePublishEntity.id) {
            // The entry is changed in place, not copied; isPoked must be non-null whenever an id
            // matches, or the assertion throws.
            msg.poked = isPoked!!
            _pokedMsg.postValue(msg)
        }
        msg
    }
    // The list is posted even when no id matched.
    _messages.postValue(internalMessages)
}
