/*
 * Receives tap and long-press events on messages by message id.
 */
package jp.co.dravenex.fanicon.live.view

interface MessageListEventListener {
    fun onClick(messageId: Long)
    fun onLongClick(messageId: Long, userId: Int)
}
