package jp.co.dravenex.fanicon.core.analytics.api

import jp.co.dravenex.fanicon.core.analytics.api.event.AnalyticsEvent

/**
 * Sends analytics events and user attributes to the analytics backend.
 */
interface Analytics {

    fun setEnabled(enabled: Boolean)

    /**
     * A null value clears the property.
     */
    fun setUserProperty(name: String, value: String?)

    fun setUserId(userId: String?)

    fun logEvent(e: AnalyticsEvent)
}
