/*
 * Group chat event with no payload, declared as a singleton object.
 */
package jp.co.dravenex.fanicon.groupchat.util

object DeleteMessageSuccessEvent : GroupChatEvent()
