/*
 * Holds the click-event labels for the navigation bar's tabs and turns a TabName value into the
 * matching label.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event.click

object NAVIGATION_BAR {
    const val HOME = "ホーム｜ナビゲーションバー"
    const val ALBUM = "アルバム｜ナビゲーションバー"
    const val LOT = "スクラッチ｜ナビゲーションバー"
    const val GROUP_CHAT = "グルチャ｜ナビゲーションバー"
    const val TIMELINE = "タイムライン｜ナビゲーションバー"
    const val TOPIC = "トピック｜ナビゲーションバー"
    const val PRIVATE_CHAT = "1on1｜ナビゲーションバー"
    const val MY_PAGE = "マイページ｜ナビゲーションバー"

    /**
     * Any string that matches none of the eight cases falls back to the TIMELINE label. This
     * includes TabName.LIVE, TICKET, SHOP and HOME_PAGE, so valueOf(TabName.SHOP) returns
     * TIMELINE.
     */
    fun valueOf(typeName: String): String {
        return when (typeName) {
            TabName.ALBUM -> ALBUM
            TabName.HOME -> HOME
            TabName.PRIVATE_CHAT -> PRIVATE_CHAT
            TabName.LOT -> LOT
            TabName.GROUP_CHAT -> GROUP_CHAT
            TabName.TIMELINE -> TIMELINE
            TabName.TOPIC -> TOPIC
            TabName.MY_PAGE -> MY_PAGE
            else -> TIMELINE
        }
    }
}
