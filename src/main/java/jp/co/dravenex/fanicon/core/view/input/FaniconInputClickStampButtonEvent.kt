/*
 * Input event type with one field, the page it belongs to.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputClickStampButtonEvent(
        override val page: Const.InputPage
) : FaniconInputEvent()
