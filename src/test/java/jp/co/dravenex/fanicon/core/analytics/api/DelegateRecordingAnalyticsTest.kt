/*
 * Checks DelegateRecordingAnalytics against a backend that records only the names of the events it
 * receives. The scope and the dispatcher are both Unconfined, so the tests assert right after each
 * call without waiting.
 */
package jp.co.dravenex.fanicon.core.analytics.api

import jp.co.dravenex.fanicon.core.analytics.api.event.AnalyticsEvent
import jp.co.dravenex.fanicon.core.analytics.api.event.DefaultAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class DelegateRecordingAnalyticsTest {
    private val sent = mutableListOf<String>()
    private val backend = object : Analytics {
        override fun setEnabled(enabled: Boolean) = Unit
        override fun setUserProperty(name: String, value: String?) = Unit
        override fun setUserId(userId: String?) = Unit
        override fun logEvent(e: AnalyticsEvent) { sent += e.name }
    }
    private val analytics =
        DelegateRecordingAnalytics(backend, CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined)

    @Test
    fun eventsAreHeldUntilStartAndDroppedOnStop() {
        analytics.logEvent(DefaultAnalyticsEvent("a"))
        // Stopping discards "a", held since before any start; "b", logged after stop, is held
        // again rather than sent.
        analytics.stop()
        analytics.logEvent(DefaultAnalyticsEvent("b"))
        assertEquals(emptyList<String>(), sent)
        // Starting sends the held "b" first; "c", logged once started, follows it directly.
        analytics.start()
        analytics.logEvent(DefaultAnalyticsEvent("c"))
        assertEquals(listOf("b", "c"), sent)
    }

    @Test
    fun interceptorRewritesHeldAndLiveEvents() {
        // The interceptor rewrites "a", held from before start, as well as the live "b"; once it
        // is set to null, "c" passes unchanged.
        analytics.setInterceptor { DefaultAnalyticsEvent("x_" + it.name) }
        analytics.logEvent(DefaultAnalyticsEvent("a"))
        analytics.start()
        analytics.logEvent(DefaultAnalyticsEvent("b"))
        analytics.setInterceptor(null)
        analytics.logEvent(DefaultAnalyticsEvent("c"))
        assertEquals(listOf("x_a", "x_b", "c"), sent)
    }
}
