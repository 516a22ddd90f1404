/*
 * Group chat event that carries only the integer id of a message.
 */
package jp.co.dravenex.fanicon.groupchat.util

data class ClickConfirmDeleteMessageEvent(
    val messageId: Int,
) : GroupChatEvent()
