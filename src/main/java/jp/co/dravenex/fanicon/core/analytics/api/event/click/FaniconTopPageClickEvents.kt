/*
 * Lists constant click-event names for the top page's search box, search button, community entry
 * and join button.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event.click

object FaniconTopPageClickEvents {
    const val CATEGORY = "カテゴリ｜ファンサイドメニュー"
    const val TOUCH_SEARCH_EDIT_TEXT = "コミュニティ検索窓｜Faniconトップページ"
    const val SEARCH_BUTTON = "検索｜Faniconトップページ"
    const val SELECTED_COMMUNITY = "コミュニティLP｜Faniconトップページ"
    const val GO_TO_LANDING_PAGE = "入会する｜Faniconトップページ"
}
