/*
 * Group chat event holding the id of the original message to return to.
 */
package jp.co.dravenex.fanicon.groupchat.util

data class ClickGoBackOriginalMessageEvent(
    val goBackOriginalMessageId: Int,
) : GroupChatEvent()
