/*
 * Group chat event with a replying message's id plus the entity it replies to.
 */
package jp.co.dravenex.fanicon.groupchat.util

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class ClickReplyEvent(
    val replyingMessageId: Int,
    val replyTargetMessage: GroupChatMessageEntity
) : GroupChatEvent()
