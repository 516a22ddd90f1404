package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.event.Event

/**
 * The send button of the chat input was tapped. inputStatus is the text to send.
 */
data class FaniconInputSendButtonClickEvent(val inputStatus: String?) : Event
