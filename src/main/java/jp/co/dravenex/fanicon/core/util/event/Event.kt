package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.common.android.application.ActivityLifecycleAwareEventManager
import jp.co.dravenex.fanicon.core.common.android.application.event.ForceLogoutEvent as ForceLogoutApplicationEvent
import jp.co.dravenex.fanicon.core.common.android.application.event.MaintenanceEvent as MaintenanceApplicationEvent

/**
 * An event posted on EventBus.
 */
interface Event {

    /**
     * Posts this event to EventBus, and subtypes inherit it without overriding.
     */
    fun send() {
        EventBus.send(this)
    }

    data class ShowMessage(val message: String) : Event
    data class Maintenance(val message: String?) : Event
    data class ClearFanclub(val shouldExitApp: Boolean) : Event
    data object SessionExpired : Event
}

/**
 * Hands an app-wide event to the activity in the foreground: maintenance and session expiry open their screens; other
 * events have no screen there.
 */
fun ActivityLifecycleAwareEventManager.dispatch(event: Event) = when (event) {
    is Event.Maintenance -> dispatch(MaintenanceApplicationEvent(event.message))
    Event.SessionExpired -> dispatch(ForceLogoutApplicationEvent)
    else -> Unit
}
