/*
 * Action carrying the gift click source as one plain string.
 */
package jp.co.dravenex.fanicon.groupchat.redux

data class SetGiftSourceAction(val clickGiftSource: String) : GroupChatAction()
