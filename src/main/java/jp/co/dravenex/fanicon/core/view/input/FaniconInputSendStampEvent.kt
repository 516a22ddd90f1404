/*
 * Event carrying a stamp entity plus the input page it came from.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputSendStampEvent(val stamp: StampItemEntity, override val page: Const.InputPage): FaniconInputEvent()
