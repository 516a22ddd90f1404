/*
 * Event with a message that may be null; equality compares the message.
 */
package jp.co.dravenex.fanicon.core.common.android.application.event

data class MaintenanceEvent(val message: String?) : ApplicationEvent()
