/*
 * Carries the same two ids as SetAppointedMessageAction, but no message lists.
 */
package jp.co.dravenex.fanicon.groupchat.redux

data class SetAppointedMessageIdAction(
    val appointedMessageId: Int,
    val backToOriginalMessageId: Int?
) : GroupChatAction()
