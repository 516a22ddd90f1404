/*
 * Holds the click-event names logged from the side menu after login. Each value is an item label
 * and the screen name joined by a full-width bar, and valueOf turns a bare item label into its
 * full event name.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event.click

object AfterLoginSideMenuClickEvents {
    const val HOME_PAGE = "HP｜ログイン後サイドメニュー"
    const val TIMELINE = "タイムライン｜ログイン後サイドメニュー"
    const val PRIVATE_CHAT = "1on1｜ログイン後サイドメニュー"
    const val LIVE = "ライブ｜ログイン後サイドメニュー"
    const val ALBUM = "アルバム｜ログイン後サイドメニュー"
    const val GROUP_CHAT = "グルチャ｜ログイン後サイドメニュー"
    const val TOPIC = "トピック｜ログイン後サイドメニュー"
    const val SHOP = "ショップ｜ログイン後サイドメニュー"
    const val LOT = "スクラッチ｜ログイン後サイドメニュー"
    const val TICKET = "チケット｜ログイン後サイドメニュー"

    const val MY_PAGE = "マイページ｜ログイン後サイドメニュー"

    /**
     * The label must match exactly. Any other input, empty text included, yields TIMELINE instead
     * of failing.
     */
    fun valueOf(typeName: String) =
        when (typeName) {
            "タイムライン" -> TIMELINE
            "HP" -> HOME_PAGE
            "1on1" -> PRIVATE_CHAT
            "ライブ" -> LIVE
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
