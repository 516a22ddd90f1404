/*
 * Acts on maintenance events by their type: type 0 starts MaintenanceActivity with the event
 * message, and type 2 clears and exits the app.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.android.maint.MaintenanceActivity
import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MaintenanceEventCollector<T>(
    private val app: FaniconApp,
) : FlowCollector<MaintenanceEvent> {

    override suspend fun emit(value: MaintenanceEvent) {
        // Any other type falls through the when with no effect.
        when (value.type) {
            0 -> {
                MaintenanceActivity.start(app, value.message)
            }
            2 -> {
                app.clearAndExitApp()
            }
        }
    }
}
