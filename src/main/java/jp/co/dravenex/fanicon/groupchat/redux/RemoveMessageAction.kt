/*
 * Action carrying only a list of group chat message entities for removal.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class RemoveMessageAction(
    val list: List<GroupChatMessageEntity>
) : GroupChatAction()
