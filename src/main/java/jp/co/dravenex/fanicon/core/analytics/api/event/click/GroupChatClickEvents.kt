/*
 * Provides constant click-event names for group chat actions such as sending, replying, welcoming,
 * gifting, onboarding and reporting, passed around as plain strings.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event.click

object GroupChatClickEvents {
    const val SEND = "送信 | グルチャ"
    const val REPLY = "返信する｜グルチャ"
    const val WELCOME = "歓迎する｜グルチャ"
    const val WELCOME_DONE = "歓迎した｜グルチャ"
    const val GIFT = "スパスタ | グルチャ"
    const val SEND_WITH_GIFT = "スパスタ | 送信 | グルチャ"
    const val GIFT_HIGHLIGHT_STAY_ZONE = "スパスタ | 滞留ゾーン | グルチャ"
    const val ONBOARDING = "OBモーダル｜グルチャ"
    const val REPORT = "通報する｜グルチャ"
}
