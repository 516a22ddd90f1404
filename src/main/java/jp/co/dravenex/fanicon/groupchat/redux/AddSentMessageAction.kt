/*
 * Action holding one group chat message entity, which may be null.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class AddSentMessageAction(val message: GroupChatMessageEntity?) : GroupChatAction()
