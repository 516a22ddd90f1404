/*
 * Builds the fan side menu's click-event names at compile time by appending the shared page name
 * to each label.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event.click

object FanSideMenuClickEvents {
    private const val PAGE_NAME = "ファンサイドメニュー"

    const val GO_TO_LOGIN_PAGE = "ログイン画面へ｜$PAGE_NAME"
    const val FAQ = "よくある質問・お問い合わせ｜$PAGE_NAME"
    const val HERE = "入会中コミュニティが表示されない方(not empty)｜$PAGE_NAME"
    const val HERE_FOR_EMPTY_COMMUNITY = "入会中コミュニティが表示されない方(empty)｜$PAGE_NAME"
}
