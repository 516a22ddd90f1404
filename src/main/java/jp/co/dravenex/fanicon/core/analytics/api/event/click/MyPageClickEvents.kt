/*
 * Defines click-event names for sharing the member card, opening the monthly badge list and the
 * onboarding modal.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event.click

object MyPageClickEvents {
    const val SHARE_MEMBER_CARD = "会員証をシェア｜マイページ"
    const val THIS_MONTH_BADGE_LIST = "今月のバッジリスト｜マイページ"
    const val ONBOARDING = "OBモーダル｜マイページ"
}
