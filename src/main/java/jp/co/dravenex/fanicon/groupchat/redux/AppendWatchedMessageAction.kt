/*
 * Action wrapping a list of group chat message entities as its only field.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class AppendWatchedMessageAction(val list : List<GroupChatMessageEntity>) : GroupChatAction()
