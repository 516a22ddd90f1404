/*
 * Shows a message's delivery state by toggling three views in a bound status layout: a loading
 * indicator while sending, a time label once sent, and a retry label on failure.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status

import android.view.View
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageStatusBinding

class MessageStatusView(val binding: GroupchatViewMessageStatusBinding) {
    constructor(
        view: View
    ) : this(GroupchatViewMessageStatusBinding.bind(view))

    /**
     * Formats epoch milliseconds as 24-hour local time; a timestamp falling at 14:05 in the
     * device's zone renders as 14:05.
     */
    private val pattern = SimpleDateFormat("HH:mm", Locale.getDefault())
    private var currentState: MessageStatusUiModel? = null

    fun render(state: MessageStatusUiModel) {
        // Skips redundant work when an equal state arrives again; Sent values compare by
        // timestamp, so a new timestamp still re-renders.
        if (currentState == state) return
        currentState = state

        with(binding) {
            messageLoading.isVisible = state == MessageStatusUiModel.Sending
            tvMessageTimestamp.isVisible = state is MessageStatusUiModel.Sent
            tvMessageRetry.isVisible = state is MessageStatusUiModel.Failed

            when (state) {
                is MessageStatusUiModel.Failed -> {}
                MessageStatusUiModel.Sending -> {

                }

                is MessageStatusUiModel.Sent -> {
                    tvMessageTimestamp.text = pattern.format(state.timestamp)
                }
            }
        }
    }
}
