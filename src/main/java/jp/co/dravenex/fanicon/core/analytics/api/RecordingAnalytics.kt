package jp.co.dravenex.fanicon.core.analytics.api

import jp.co.dravenex.fanicon.core.analytics.api.event.AnalyticsEvent

/**
 * Analytics that holds back events until recording starts; each event then passes through the
 * current interceptor before it is sent.
 */
interface RecordingAnalytics : Analytics {

    fun interface EventInterceptor {
        fun intercept(event: AnalyticsEvent): AnalyticsEvent
    }

    fun setInterceptor(interceptor: EventInterceptor?)

    /**
     * Sends the events held so far and every later event until [stop].
     */
    fun start()

    /**
     * Stops sending; held events are dropped and later events are held again.
     */
    fun stop()
}
