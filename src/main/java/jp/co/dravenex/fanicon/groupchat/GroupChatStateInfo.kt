/*
 * Data holder for a message list, backward and forward message ids, a nullable last read id and
 * blocked user ids.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class GroupChatStateInfo(
    val messageList: List<GroupChatMessageEntity>,
    val backwardsLastIconMessageId: Int,
    val forwardsLastIconMessageId: Int,
    val lastReadMessageId: Int?,
    val blockUserIds: Set<Int>
)
