/*
 * Action pairing two message lists, formers and latters, with the appointed message id and a
 * nullable id to go back to.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class SetAppointedMessageAction(
    val formers: List<GroupChatMessageEntity>,
    val latters: List<GroupChatMessageEntity>,
    val appointedMessageId: Int,
    val backToOriginalMessageId: Int?
) : GroupChatAction()
