/*
 * Input event holding only the page; data class equality compares it.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputClickReplyContainerEvent(
        override val page: Const.InputPage
) : FaniconInputEvent()
