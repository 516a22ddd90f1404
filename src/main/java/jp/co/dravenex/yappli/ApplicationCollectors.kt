package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The app-wide collectors the application starts with its onCreate: routing to the main screens, forced logout,
 * maintenance (the screen for types 0 and 2, a throttled notice for type 1) and the icon term of the app info.
 * Each filter in front of a collector passes only the type that collector takes.
 */
@Suppress("UNCHECKED_CAST")
internal fun FaniconApp.startCollectors() {
    applicationScope.launch {
        RoutingEventFlow(EventBus.subscribe()).collect(RoutingEventCollector(this@startCollectors) as FlowCollector<Any?>)
    }
    applicationScope.launch {
        ForceLogoutFlow(EventBus.subscribe()).collect(ForceLogoutEventCollector(this@startCollectors) as FlowCollector<Any?>)
    }
    applicationScope.launch {
        MaintenanceOrExitFilterFlow(MaintenanceEventInstanceFlow(MaintenanceEventFlow(EventBus.subscribe())) as Flow<MaintenanceEvent>)
            .collect(MaintenanceEventCollector<MaintenanceEvent>(this@startCollectors))
    }
    applicationScope.launch { observeMaintenance(MAINTENANCE_NOTICE_PERIOD, Ref.LongRef()) }
    applicationScope.launch { observeAppInfoState() }
}

/** The shortest time between two network-error notices, in milliseconds. */
private const val MAINTENANCE_NOTICE_PERIOD = 3000L
