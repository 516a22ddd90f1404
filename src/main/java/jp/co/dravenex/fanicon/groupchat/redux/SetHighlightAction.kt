/*
 * Action carrying a list of group chat message entities to highlight.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class SetHighlightAction(
    val list: List<GroupChatMessageEntity>
) : GroupChatAction()
