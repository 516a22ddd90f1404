/*
 * Group chat event carrying the Const.UIZone where a gift click happened.
 */
package jp.co.dravenex.fanicon.groupchat.util

data class ClickGiftMessageEvent(
    val uiZone: Const.UIZone,
) : GroupChatEvent()
