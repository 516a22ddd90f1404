/*
 * Event carrying the chosen image entity plus the input page it came from.
 */
package jp.co.dravenex.fanicon.core.view.input

import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputSelectImageEvent(val image: ImageEntity, override val page: Const.InputPage): FaniconInputEvent()
