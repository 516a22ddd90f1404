/*
 * Action carrying one boolean for the hello stamp dialog's shown flag.
 */
package jp.co.dravenex.fanicon.groupchat.redux

data class SetHasShownHelloStampDialogAction(
    val hasShown: Boolean
) : GroupChatAction()
