/*
 * Event that carries the current message text, which may be null, and its input page.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputUpdateTextEvent(
    val message: String?,
    override val page: Const.InputPage
): FaniconInputEvent()
