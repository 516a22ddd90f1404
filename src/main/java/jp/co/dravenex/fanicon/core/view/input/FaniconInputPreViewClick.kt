/*
 * Event carrying only the input page, as a FaniconInputEvent subtype.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputPreViewClick(override val page: Const.InputPage): FaniconInputEvent()
