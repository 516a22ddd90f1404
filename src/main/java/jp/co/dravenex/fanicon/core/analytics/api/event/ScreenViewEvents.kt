/*
 * Screen_name values, grouped by feature, for screen_view events such as ScreenViewEvent. Many
 * come in pairs that differ only by an （icon） marker, like the two group chat tops, so each pair
 * member is logged as a separate screen.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event

object ScreenViewEvents {
    /**
     * タイムラインイベントの screen_name 値
     */
    const val TIMELINE_SEARCH_ICON = "タイムライン（icon）｜検索"
    /**
     * Copy values exactly when adding one, since the separator style varies between constants
     * (full-width ｜ versus spaced ASCII |).
     */
    const val TIMELINE_SEARCH_FAN = "タイムライン | 検索"

    /**
     * SideBar
     */
    const val COMMUNITY_HOME = "コミュニティホーム"
    const val LOGIN_ICON = "Fanicon（icon）ホーム | ログイン済"
    const val DATA_ATTRIBUTES = "データ（icon）| 属性情報"
    const val DATA_SALES = "データ（icon）| 売上分析"

    /**
     * ICON_ライブ配信
     */
    const val LIVE_STREAM_ICON = "ライブ配信（icon）| トップ"

    /**
     * FAN_ライブ配信
     */
    const val LIVE_STREAM_VIEW_TIMELINE = "タイムライン｜ライブ配信"
    const val LIVE_COLLECTION = "アルバム | 配信"

    /**
     * グループチャット
     */
    const val GROUP_CHAT_TOP_FAN = "グルチャ | トップ"
    const val GROUP_CHAT_TOP_ICON = "グルチャ（icon）｜トップ"
    const val SCRATCH = "スクラッチ | トップ"

    /**
     * ICON_メッセージ（1対1チャット）
     */
    const val ICON_TALK_MESSAGE_LIST = "ファンリスト（icon）｜トップ"

    /**
     * 1on1
     */
    const val ONE_ON_ONE_TALK_TOP = "1on1 | トップ"
    const val ONE_ON_ONE_TALK_ICON = "1on1（icon）｜個別送信"

    /**
     * メディア
     */
    const val MEDIA_COLLECTION_FAN = "アルバム | メディア"
    const val MEDIA_COLLECTION_ICON = "アルバム（icon）｜メディア"

    /**
     * グッズ
     */
    const val SHOP_COLLECTION = "アルバム | グッズ"

    /**
     * セールス（icon）
     */
    const val SALES_SHOP = "セールス（icon）｜ショップ"
    const val SALES_TICKETS = "セールス（icon）｜チケット"

    /**
     * ホーム
     */
    const val HOME_UNAUTHORIZED = "Faniconホーム | 未ログイン"
    const val HOME_AUTHORIZED = "Faniconホーム | ログイン済"

    /**
     * Sits outside the grouped blocks but is a second live-streaming screen alongside
     * LIVE_STREAM_ICON.
     */
    const val LIVE_STREAM_ICON_MESSAGE = "ライブ配信（icon）| 配信中"
}
