package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.util.Const

/**
 * ギフトタブで利用するためのギフトのデータ
 */
internal data class FetchGiftForIconAction(
    val gifts: Map<Const.InputPage, List<GiftItemEntity>>
): IconFanclubSessionAction()
