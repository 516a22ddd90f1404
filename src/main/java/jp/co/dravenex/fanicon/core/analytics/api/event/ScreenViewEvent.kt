/*
 * Sends a screen_view event with the given screen_name and screen_class, both required.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event

data class ScreenViewEvent(
    val screenName: String,
    val screenClass: String
) : AnalyticsEvent(
    "screen_view",
    mapOf(
        ClickEvents.SCREEN_NAME to screenName,
        "screen_class" to screenClass
    )
)
