package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.util.Const

/**
 * ギフト購入画面で利用するためのギフトのデータ
 */
internal data class FetchGiftAction(
    val gifts: Map<Const.InputPage, List<GiftItemEntity>>
): FanclubSessionAction()
