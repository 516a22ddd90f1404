/*
 * Event carrying the chosen gift entity plus the input page it came from.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputSelectGiftEvent(val gift: GiftItemEntity, override val page: Const.InputPage): FaniconInputEvent()
