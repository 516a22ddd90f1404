/*
 * Action carrying a list of message entities; data class equality compares the lists.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class AppendNewerMessageAction(val list: List<GroupChatMessageEntity>) : GroupChatAction()
