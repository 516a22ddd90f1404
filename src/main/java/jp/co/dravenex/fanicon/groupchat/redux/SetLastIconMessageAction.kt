/*
 * Action bundling a message list, a last icon message id and the FetchDirection declared in
 * GroupChatActionCreator.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class SetLastIconMessageAction(
    val list: List<GroupChatMessageEntity>,
    val lastIconMessageId: Int,
    val direction: GroupChatActionCreator.FetchDirection
) : GroupChatAction()
