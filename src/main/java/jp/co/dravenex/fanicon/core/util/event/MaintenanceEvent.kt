/*
 * Event with an int type and a nullable message, separate from Event.Maintenance, which dispatch
 * handles.
 */
package jp.co.dravenex.fanicon.core.util.event

data class MaintenanceEvent(
    val type: Int,
    val message: String?
) : Event
