package jp.co.dravenex.fanicon.groupchat.view

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

/**
 * Message row: the message's id and the message itself.
 */
data class GroupChatMessageData(
    override val id: Int,
    val data: GroupChatMessageEntity
) : GroupChatData()
