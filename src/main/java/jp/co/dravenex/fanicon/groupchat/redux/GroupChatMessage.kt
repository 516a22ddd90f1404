/*
 * Module-internal sealed actions that carry a set of blocked user ids or a first batch of
 * messages.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

internal sealed class GroupChatMessage : GroupChatAction() {
    /**
     * As a Set, repeated user ids collapse into one entry.
     */
    data class SetBlockedUsers(
        val blockedUsersIds: Set<Int>,
    ) : GroupChatMessage()

    /**
     * Bundles the message list with a nullable last-read id and a watch flag, so one action
     * delivers all three.
     */
    data class SetInitialMessages(
        val lastReadMessageId: Int?,
        val watchMessages: Boolean,
        val messages: List<GroupChatMessageEntity>,
    ) : GroupChatMessage()
}
