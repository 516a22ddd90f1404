/*
 * Click-event labels for the account login screen. Each of the five values is a button or link
 * label, a full-width bar, then the same screen name.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event.click

/**
 * Faniconアカウントでログインのクリックイベント
 */
object UsingFaniconAccountLoginClickEvents {
    const val FORGOT_ID_OR_PASSWORD = "ID / パスワードをお忘れの場合｜Faniconアカウントでログイン"
    const val REGISTER_NEW_ACCOUNT = "新規登録はこちら｜Faniconアカウントでログイン"
    const val LOGIN_BUTTON = "ログイン｜Faniconアカウントでログイン"
    const val RESET_PASSWORD_BUTTON = "パスワードリセット｜Faniconアカウントでログイン"
    const val WEB_LOGIN_BUTTON = "Webでかんたんログイン｜Faniconアカウントでログイン"
}
