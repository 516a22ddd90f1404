/*
 * Unread-marker row item in the group chat list.
 */
package jp.co.dravenex.fanicon.groupchat.view

data class GroupChatUnreadData(override val id: Int) : GroupChatData()
