package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.event.Event

/**
 * The gift button of the group chat input was tapped. inputStatus is the text typed so far.
 */
data class FaniconInputGroupChatGiftClickEvent(val inputStatus: String?) : Event
