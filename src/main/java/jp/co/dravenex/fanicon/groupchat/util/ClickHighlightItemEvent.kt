/*
 * Group chat event wrapping the full message entity of a clicked highlight.
 */
package jp.co.dravenex.fanicon.groupchat.util

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class ClickHighlightItemEvent(
    val message: GroupChatMessageEntity,
) : GroupChatEvent()
