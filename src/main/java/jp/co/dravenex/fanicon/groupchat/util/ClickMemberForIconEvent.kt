/*
 * Same user id payload as ClickMemberEvent, but a separate type that a when can match on its own.
 */
package jp.co.dravenex.fanicon.groupchat.util

data class ClickMemberForIconEvent(
    val userId: Int,
) : GroupChatEvent()
