/*
 * Singleton action with no payload, so one shared instance serves every dispatch.
 */
package jp.co.dravenex.fanicon.groupchat.redux

object ClearAppointedMessageIdAction : GroupChatAction()
