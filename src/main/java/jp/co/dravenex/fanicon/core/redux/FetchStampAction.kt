package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.StampItemEntity

/**
 * スタンプタブで利用するためのスタンプデータ
 */
internal data class FetchStampAction(
    val stamps: List<StampItemEntity>
): FanclubSessionAction()
