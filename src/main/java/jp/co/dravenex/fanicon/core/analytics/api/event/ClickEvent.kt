/*
 * Builds a "click" event whose params add item_name to the caller's map, replacing any caller
 * item_name.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event

data class ClickEvent(
    val itemName: String,
    // 引数にある値に item_name を追加して送信する
    val clickParams: Map<String, Any> = emptyMap()
) : AnalyticsEvent(
    "click",
    clickParams + mapOf("item_name" to itemName)
)
