/*
 * Common base for chat list rows; every subtype carries an integer id.
 */
package jp.co.dravenex.fanicon.groupchat.view

sealed class GroupChatData {

    abstract val id: Int
}
