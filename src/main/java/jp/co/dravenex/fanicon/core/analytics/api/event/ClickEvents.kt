/*
 * Shared strings: the screen_name param key, which ScreenViewEvent and QuantityEvent also use, and
 * item-name labels for click events.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event

object ClickEvents {
    //キー
    const val SCREEN_NAME = "screen_name"

    const val TIMELINE_CLICK_LIVE_FAB = "タイムライン｜配信準備"
    const val SIDEBAR_ONLINE_STATUS = "アイコンサイドメニュー ｜オンライン設定"

    const val TIMELINE_LIKE_SHARE = "手動いいね | シェア"
    const val TIMELINE_SEARCH_SEARCH_CLICK = "タイムライン | 検索実行"
}
