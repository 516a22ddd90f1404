/*
 * Group chat event carrying the message entity whose reply button was clicked.
 */
package jp.co.dravenex.fanicon.groupchat.util

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class ClickReplyButtonEvent(
    val message: GroupChatMessageEntity
) : GroupChatEvent()
