package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.event.Event

/**
 * The chat input opened its stamp/gift preview.
 */
class FaniconInputPreViewOpen : Event
