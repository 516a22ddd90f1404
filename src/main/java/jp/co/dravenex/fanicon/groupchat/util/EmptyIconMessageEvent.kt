/*
 * A group chat event object that carries no data.
 */
package jp.co.dravenex.fanicon.groupchat.util

object EmptyIconMessageEvent : GroupChatEvent()
