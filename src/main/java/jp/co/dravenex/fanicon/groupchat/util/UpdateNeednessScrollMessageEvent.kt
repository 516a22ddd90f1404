/*
 * An event with one flag, forceScroll, about scrolling the message list.
 */
package jp.co.dravenex.fanicon.groupchat.util

data class UpdateNeednessScrollMessageEvent(val forceScroll: Boolean) : GroupChatEvent()
