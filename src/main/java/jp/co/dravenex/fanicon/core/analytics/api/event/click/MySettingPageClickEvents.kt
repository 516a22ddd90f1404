/*
 * Defines click-event names for the settings screen's invite code, help and logout actions.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event.click

object MySettingPageClickEvents {
    const val INVITE_CODE_GET = "招待コード取得｜設定"
    const val INVITE_CODE_POST = "招待コード入力｜設定"
    const val FAQ = "よくある質問・お問い合わせ｜設定"
    const val LOGOUT = "ログアウト｜設定"
}
