/*
 * Event with only the name on_scenepage_showing; its params stay null.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event

class OnScenePageShowingEvent : AnalyticsEvent(
    "on_scenepage_showing"
)
