/*
 * Holds click-event names for the home screen's feature items and top bar, built the same way as
 * the side-menu events but ending with the home screen's name.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event.click

object HOME {
    const val HOME_PAGE = "HP｜ホーム"
    const val TIMELINE = "タイムライン｜ホーム"
    const val PRIVATE_CHAT = "1on1｜ホーム"
    const val ALBUM = "アルバム｜ホーム"
    const val GROUP_CHAT = "グルチャ｜ホーム"
    const val TOPIC = "トピック｜ホーム"
    const val SHOP = "ショップ｜ホーム"
    const val LOT = "スクラッチ｜ホーム"
    const val TICKET = "チケット｜ホーム"
    const val UPPER_INFO = "上部お知らせ｜ホーム"
    const val UPPER_SETTING = "上部設定｜ホーム"
    const val UPPER_MY_PAGE = "上部マイページ｜ホーム"
    const val MY_PAGE = "マイページ｜ホーム"

    /**
     * The bare label must match exactly, and any unlisted label or empty text returns TIMELINE.
     * The UPPER_ constants are reachable only by direct reference, never through this lookup.
     */
    fun valueOf(typeName: String) = when (typeName) {
        "タイムライン" -> TIMELINE
        "HP" -> HOME_PAGE
        "1on1" -> PRIVATE_CHAT
        "アルバム" -> ALBUM
        "グルチャ" -> GROUP_CHAT
        "トピック" -> TOPIC
        "ショップ" -> SHOP
        "スクラッチ" -> LOT
        "チケット" -> TICKET
        "マイページ" -> MY_PAGE
        else -> TIMELINE
    }
}
