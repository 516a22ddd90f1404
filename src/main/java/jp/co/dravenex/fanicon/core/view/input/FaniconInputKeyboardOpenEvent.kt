package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.event.Event

/**
 * The chat input's keyboard opened.
 */
class FaniconInputKeyboardOpenEvent : Event
