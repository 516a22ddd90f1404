/*
 * Input event carrying just its page; instances with equal pages are equal.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputCancelImageEvent(
        override val page: Const.InputPage
) : FaniconInputEvent()
