/*
 * Event that asks for the gift list, tagged with its input page.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputShowGiftListEvent(
    override val page: Const.InputPage
): FaniconInputEvent()
