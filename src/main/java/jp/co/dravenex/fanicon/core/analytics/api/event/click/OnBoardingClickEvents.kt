/*
 * Onboarding click-event labels: each value is the modal name, a full-width bar, then the page.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event.click

/**
 * オンボーディングのクリックイベント
 */
object OnBoardingClickEvents {
    const val TIMELINE_PAGE = "OBモーダル｜タイムライン"
    const val PRIVATE_CHAT_PAGE = "OBモーダル｜1on1トーク"
    const val ALBUM_PAGE = "OBモーダル｜アルバム"
    const val TOPIC_PAGE = "OBモーダル｜トピック"
}
