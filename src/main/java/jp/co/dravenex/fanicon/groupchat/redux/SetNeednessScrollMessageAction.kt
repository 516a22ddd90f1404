/*
 * Carries one Boolean, shouldScroll, inside a GroupChatAction data class.
 */
package jp.co.dravenex.fanicon.groupchat.redux

data class SetNeednessScrollMessageAction(val shouldScroll: Boolean): GroupChatAction()
