/*
 * Holds a compile-time constant tag string, inlined wherever it is used.
 */
package jp.co.dravenex.fanicon.groupchat.redux

object GroupChatLogging {
    const val TAG = "GROUP-CHAT"
}
