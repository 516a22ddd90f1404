/*
 * GroupChatAction subtype holding a list of message entities, possibly empty.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class AppendOldMessageAction(val list: List<GroupChatMessageEntity>) : GroupChatAction()
