/*
 * Once a real live id arrives, this installs an analytics interceptor that stamps that id on each
 * event, then starts recording analytics on the view model.
 */
package jp.co.dravenex.fanicon.live.publish

import jp.co.dravenex.fanicon.core.analytics.api.RecordingAnalytics
import jp.co.dravenex.fanicon.core.analytics.api.event.DefaultAnalyticsEvent
import jp.co.dravenex.fanicon.live.entity.IconLiveEntity
import kotlinx.coroutines.flow.FlowCollector

internal class LiveIdAnalyticsCollector(private val model: LivePublishViewModel) : FlowCollector<IconLiveEntity?> {
    override suspend fun emit(value: IconLiveEntity?) {
        // Null entities and id 0 are skipped, so recording is not started for them.
        if (value != null && value.id != 0) {
            // Tag every recorded event with the current live id
            val interceptor = RecordingAnalytics.EventInterceptor { event ->
                DefaultAnalyticsEvent(
                    event.name,
                    (event.params?.toMutableMap()
                        ?: mutableMapOf()) + ("live_id" to value.id.toString())
                )
            }
            // For example, params {a=1} with id 42 become {a=1, live_id=42}, and null params
            // become {live_id=42}; each further non-zero emission sets a new interceptor and calls
            // start() again.
            model.recordingAnalytics.setInterceptor(interceptor)
            model.recordingAnalytics.start()
        }
    }
}
