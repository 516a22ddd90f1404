/*
 * Input event subtype whose sole field is the page it concerns.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputClearReplyTarget(
        override val page: Const.InputPage
) : FaniconInputEvent()
