/*
 * Carries a nullable String in a GroupChatAction, so null is accepted.
 */
package jp.co.dravenex.fanicon.groupchat.redux

data class SetTextMessageDataAction(val message: String?): GroupChatAction()
