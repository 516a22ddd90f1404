/*
 * Group chat event carrying only the user id of a clicked member.
 */
package jp.co.dravenex.fanicon.groupchat.util

data class ClickMemberEvent(
    val userId: Int,
) : GroupChatEvent()
