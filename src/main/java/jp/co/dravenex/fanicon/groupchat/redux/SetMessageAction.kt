/*
 * Wraps a list of GroupChatMessageEntity values in a GroupChatAction data class.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class SetMessageAction(val list: List<GroupChatMessageEntity>): GroupChatAction()
