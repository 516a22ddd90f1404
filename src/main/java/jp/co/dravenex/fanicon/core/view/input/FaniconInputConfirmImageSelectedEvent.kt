/*
 * Input event that carries nothing but the page it concerns.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputConfirmImageSelectedEvent(
        override val page: Const.InputPage
) : FaniconInputEvent()
