/*
 * Wraps a list of UserEntity values in a GroupChatAction data class.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.core.entity.UserEntity

data class SetMemberAction(val list: List<UserEntity>): GroupChatAction()
