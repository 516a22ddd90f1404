package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.event.Event

/**
 * The anonymous switch of the chat input was toggled to isAnonymousOn.
 */
data class FaniconInputOnAnonymousSwitchToggleEvent(val isAnonymousOn: Boolean) : Event
