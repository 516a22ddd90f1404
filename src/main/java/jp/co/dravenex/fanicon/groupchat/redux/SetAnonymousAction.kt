/*
 * Action carrying one boolean, isAnonymous, for the group chat reducer.
 */
package jp.co.dravenex.fanicon.groupchat.redux

data class SetAnonymousAction(
    val isAnonymous: Boolean
) : GroupChatAction()
