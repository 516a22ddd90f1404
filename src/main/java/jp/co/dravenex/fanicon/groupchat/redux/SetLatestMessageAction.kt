/*
 * Action carrying only a list of group chat message entities.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class SetLatestMessageAction(
    val list: List<GroupChatMessageEntity>
) : GroupChatAction()
