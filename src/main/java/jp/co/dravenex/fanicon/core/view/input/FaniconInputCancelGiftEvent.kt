/*
 * Input event type whose only data, and equality, is the page.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputCancelGiftEvent(
        override val page: Const.InputPage
) : FaniconInputEvent()
