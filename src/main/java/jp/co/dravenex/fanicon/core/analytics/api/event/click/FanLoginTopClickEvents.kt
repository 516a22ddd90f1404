/*
 * Defines fixed click-event names for the buttons on the fan login top screen, each ending with
 * that screen's name after a full-width bar.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event.click

object FanLoginTopClickEvents {
    const val USING_FANICON_ACCOUNT_LOGIN = "Faniconアカウントでログイン｜ファンログイントップ"
    const val REGISTER_NEW_ACCOUNT = "新規登録はこちら｜ファンログイントップ"
    const val SKIP = "スキップ｜ファンログイントップ"
    const val FAQ = "よくある質問・お問い合わせ｜ファンログイントップ"
    const val USING_APPLE_ACCOUNT_LOGIN = "Appleでサインイン｜ファンログイントップ"
    const val USING_X_ACCOUNT_LOGIN = "Xでログイン｜ファンログイントップ"
}
