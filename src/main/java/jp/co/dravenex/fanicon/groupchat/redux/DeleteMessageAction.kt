/*
 * Action that identifies one message only by its Int id.
 */
package jp.co.dravenex.fanicon.groupchat.redux

data class DeleteMessageAction(val messageId: Int): GroupChatAction()
