/*
 * Sealed base for analytics events: a fixed event name plus optional params.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event

sealed class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any>? = null
)
