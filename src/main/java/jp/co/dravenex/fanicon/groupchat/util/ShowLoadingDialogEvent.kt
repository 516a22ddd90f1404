/*
 * An event object that carries no data and is sent to show a loading dialog.
 */
package jp.co.dravenex.fanicon.groupchat.util

object ShowLoadingDialogEvent : GroupChatEvent()
