/*
 * Declares a payload-free singleton GroupChatAction, so every dispatch shares one instance.
 */
package jp.co.dravenex.fanicon.groupchat.redux

object SetSendMessageIdleAction : GroupChatAction()
