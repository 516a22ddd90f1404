/*
 * Group chat event carrying the full user entity picked from a reply.
 */
package jp.co.dravenex.fanicon.groupchat.util

import jp.co.dravenex.fanicon.core.entity.UserEntity

data class ClickReplyUserEvent(
    val user: UserEntity,
) : GroupChatEvent()
