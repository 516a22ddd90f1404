/*
 * Builds a "click" event for live-streaming screens. Its item_name is the screen's prefix joined
 * to the item label, so the same label stays distinct per screen. Caller params are kept, but a
 * caller item_name is replaced, because the map on the right of + wins.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event

data class LiveClickEvent(
    val itemName: String,
    val screen: Status,
    // 引数にある値に item_name（画面の接頭辞 + itemName）を追加して送信する
    val clickParams: Map<String, Any> = emptyMap()
) : AnalyticsEvent(
    "click",
    clickParams + mapOf("item_name" to (screen.status + itemName))
) {
    /**
     * Each status holds the prefix, ending in a separator, that goes before itemName; e.g. Live
     * with LIVE_CLICK_MUTE gives "配信画面｜ミュート".
     */
    enum class Status(val status: String) {
        LiveConfiguration("配信準備｜"),
        Live("配信画面｜")
    }

    companion object {
        // Option Item
        const val LIVE_CLICK_COLLABORATION = "コラボ配信" // コラボ配信
        const val LIVE_CLICK_AUDIO_MODE = "トーク配信に最適化" // 音声配信モード
        const val LIVE_CLICK_RANDOM_TALK = "ランダムトーク" // ランダムトーク
        const val LIVE_CLICK_TWITTER = "Twitter連携" // ツイッター連携
        const val LIVE_CLICK_TTS = "読み上げ" // 読み上げ設定

        // Filter Selector
        const val FILTER_SELECTOR_CLICK = "フィルタ"
        /**
         * Filter labels extend FILTER_SELECTOR_CLICK with a separator, so changing that base
         * changes every filter label.
         */
        const val FILTER_SELECTOR_OFF = "${FILTER_SELECTOR_CLICK}｜OFF"
        const val FILTER_SELECTOR_BEAUTY = "${FILTER_SELECTOR_CLICK}｜美肌"
        const val FILTER_SELECTOR_MONO = "${FILTER_SELECTOR_CLICK}｜モノクロ"
        const val FILTER_SELECTOR_SEPIA = "${FILTER_SELECTOR_CLICK}｜セピア"
        const val FILTER_SELECTOR_SUNSET = "${FILTER_SELECTOR_CLICK}｜夕日"

        // 配信状態
        const val LIVE_PUBLISH_START = "配信開始"
        const val LIVE_PUBLISH_END = "配信終了"

        // 切り替え
        const val LIVE_CLICK_SWITCH_CAM = "カメラ切り替え"
        const val LIVE_CLICK_MUTE = "ミュート"
        const val LIVE_CLICK_COMMENT_LIKE_POKE = "いいね"

        // 画面演出
        const val LIVE_CLICK_GIFT_POP = "画面演出"
    }
}
