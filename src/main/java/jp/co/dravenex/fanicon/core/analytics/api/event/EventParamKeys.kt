/*
 * Key strings for event params maps, grouped for timeline search and one-on-one talk, so every
 * sender spells each key the same way.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event

object EventParamKeys {

    // タイムライン検索
    const val SEARCH_TERM = "search_term"
    const val ITEM_CATEGORY = "item_category"
    const val SHOW_ICON_ONLINE_ENABLED = "show_icon_online_enabled"

    // One on One ID
    const val TALK_FROM_ID = "talk_from_id"
    const val TALK_TO_ID = "talk_to_id"
    const val SOURCE = "source"
}
