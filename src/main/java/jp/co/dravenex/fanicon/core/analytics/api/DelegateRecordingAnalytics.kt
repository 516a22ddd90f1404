/*
 * Events logged before start() wait in a list and are then sent in arrival order, while events
 * logged during recording go straight out. stop() drops whatever is held. One lock guards the
 * flag, the list and the interceptor together, and interception and sending run outside it.
 */
package jp.co.dravenex.fanicon.core.analytics.api

import jp.co.dravenex.fanicon.core.analytics.api.event.AnalyticsEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [RecordingAnalytics] that sends through [delegate] on [dispatcher] within [scope].
 */
class DelegateRecordingAnalytics(
    private val delegate: Analytics,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : RecordingAnalytics {

    private val lock = Any()
    private val pending = mutableListOf<AnalyticsEvent>()
    private var recording = false
    private var interceptor: RecordingAnalytics.EventInterceptor? = null

    override fun setInterceptor(interceptor: RecordingAnalytics.EventInterceptor?) {
        synchronized(lock) { this.interceptor = interceptor }
    }

    override fun start() {
        val events = synchronized(lock) {
            recording = true
            // Copying and clearing inside the same lock means an event logged concurrently either
            // joins this batch or, once recording is set, is sent directly, never both.
            pending.toList().also { pending.clear() }
        }
        events.forEach(::send)
    }

    override fun stop() {
        synchronized(lock) {
            recording = false
            pending.clear()
        }
    }

    override fun setEnabled(enabled: Boolean) = delegate.setEnabled(enabled)

    override fun setUserProperty(name: String, value: String?) = delegate.setUserProperty(name, value)

    override fun setUserId(userId: String?) = delegate.setUserId(userId)

    override fun logEvent(e: AnalyticsEvent) {
        val sendNow = synchronized(lock) {
            if (!recording) pending.add(e)
            recording
        }
        if (sendNow) send(e)
    }

    private fun send(event: AnalyticsEvent) {
        // With no interceptor the event goes out as logged, and each send is launched as its own
        // coroutine on the dispatcher.
        val intercepted = synchronized(lock) { interceptor }?.intercept(event) ?: event
        scope.launch(dispatcher) { delegate.logEvent(intercepted) }
    }
}
