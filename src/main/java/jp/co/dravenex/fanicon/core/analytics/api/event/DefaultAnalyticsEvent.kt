/*
 * Lets callers send an event with any name and optional params.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event

class DefaultAnalyticsEvent(
    name: String,
    params: Map<String, Any>? = null
) : AnalyticsEvent(name, params)
