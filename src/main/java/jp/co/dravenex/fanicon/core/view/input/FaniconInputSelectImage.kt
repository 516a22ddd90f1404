package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.util.event.Event

/**
 * An image was picked in the chat input and waits for the send confirmation.
 */
data class FaniconInputSelectImage(val imageEntity: ImageEntity) : Event
