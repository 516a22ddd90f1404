package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.entity.PresentedFreePointEntity

/**
 * プレゼントしたポイントをダイアログで表示する
 */
data class ShowPresentedFreePointDialogEvent(val list: List<PresentedFreePointEntity>) : MainActivityEvent()
