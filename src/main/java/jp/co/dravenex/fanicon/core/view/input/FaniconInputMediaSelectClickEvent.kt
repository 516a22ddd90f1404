package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.event.Event

/**
 * The media button of the chat input was tapped; the host picks the image.
 */
class FaniconInputMediaSelectClickEvent : Event
