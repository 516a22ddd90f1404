/*
 * Subscribes to the EventBus and routes its startup actions through StartupActionFilterFlow to
 * FetchStartupActionHandler, suspending for as long as the subscription is collected.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.util.event.EventBus

/**
 * EventBus から FetchFanclubStartupAction を受け取り、対応するUI表示を実行し続ける.
 */
class StartupEventWatcher(private val activity: FanMainActivity) {

    suspend fun watch() {
        val eventSource = EventBus.subscribe()

        StartupActionFilterFlow(eventSource)
            .collect(FetchStartupActionHandler(activity))
    }
}
