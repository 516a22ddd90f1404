package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity

/** 新しくユーザーが獲得したフニバッチをダイオログで表示する */
data class ShowNewFaniBadgeDialogEvent(val badges: List<FaniBadgeEntity>) : MainActivityEvent()
