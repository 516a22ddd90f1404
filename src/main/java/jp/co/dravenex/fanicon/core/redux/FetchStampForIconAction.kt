package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.StampItemEntity

/**
 * アイコンスタンプタブで利用するためのスタンプデータ
 */
internal data class FetchStampForIconAction(
    val stamps: List<StampItemEntity>
): IconFanclubSessionAction()
