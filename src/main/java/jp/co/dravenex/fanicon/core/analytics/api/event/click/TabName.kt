/*
 * Each NAVIGATION_BAR label is one of these names plus a suffix. NAVIGATION_BAR.valueOf matches
 * eight of these twelve names, and sends the rest to its timeline label.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event.click

/**
 * タブ名
 * ナビゲーションバーの名前と統一すること
 */
object TabName {
    const val HOME = "ホーム"
    const val TIMELINE = "タイムライン"
    const val TOPIC = "トピック"
    const val LIVE = "ライブ"
    const val PRIVATE_CHAT = "1on1"
    const val GROUP_CHAT = "グルチャ"
    const val LOT = "スクラッチ"
    const val TICKET = "チケット"
    const val ALBUM = "アルバム"
    const val SHOP = "ショップ"
    const val MY_PAGE = "マイページ"
    const val HOME_PAGE = "HP"
}
