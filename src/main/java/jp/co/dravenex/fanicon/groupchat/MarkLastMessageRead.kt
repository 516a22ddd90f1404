package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.room.GroupChatLatestReadComment
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

// Records the last message as read only when it is newer than the stored read position.
internal suspend fun markLastMessageRead(messageList: List<GroupChatMessageEntity>, lastReadMessageId: Int?, fanclub: FanclubEntity) {
    // A null read position counts as 0. For example, with stored 40, a last id of 42 records 42,
    // while 40 or an empty list records nothing.
    messageList.lastOrNull() ?.takeIf { it.id > (lastReadMessageId ?: 0) } ?.let {
        App.room.groupChatReadCommentDao().insert(GroupChatLatestReadComment(fanclub.id, it.id)).subscribe()
    }
}
