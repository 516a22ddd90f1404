package jp.co.dravenex.fanicon.core.util.event

/**
 * bottomNavigationが再選択された時のイベント
 */
object ReselectSceneTapEvent : MainActivityEvent()
