/*
 * Event carrying the input page and a text that may be null.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputSendTextEvent(override val page: Const.InputPage, val text: String?): FaniconInputEvent()
