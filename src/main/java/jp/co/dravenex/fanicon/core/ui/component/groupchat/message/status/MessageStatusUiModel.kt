/*
 * Delivery states of a chat message; only the sent state carries a timestamp.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status

sealed class MessageStatusUiModel {
    data class Sent(val timestamp: Long) : MessageStatusUiModel()
    data object Sending : MessageStatusUiModel()
    data object Failed : MessageStatusUiModel()
}
