/*
 * Carries nested maps in which each Int key holds its own String-to-String map.
 */
package jp.co.dravenex.fanicon.groupchat.redux

data class TranslateMessageAction(val translated: Map<Int, Map<String, String>>): GroupChatAction()
