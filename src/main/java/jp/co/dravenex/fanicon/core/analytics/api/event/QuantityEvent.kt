/*
 * Sends a screen_view event whose screen_name is always the private constant below, with the
 * caller's screen_class and quantity.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event

data class QuantityEvent(
    val screenClass: String,
    val quantity: Int
) : AnalyticsEvent(
    "screen_view",
    mapOf(
        ClickEvents.SCREEN_NAME to TimelineLikeShareEvent,
        "screen_class" to screenClass,
        "quantity" to quantity
    )
) {
    companion object {
        private const val TimelineLikeShareEvent = "手動いいね"
    }
}
