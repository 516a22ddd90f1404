/*
 * Pairs an optional message with an optional user; both default to null, so GroupChatReplyTarget()
 * holds neither.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class GroupChatReplyTarget(
    val message: GroupChatMessageEntity? = null,
    val user: UserEntity? = null,
)
