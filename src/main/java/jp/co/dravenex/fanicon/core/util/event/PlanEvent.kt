/*
 * Sealed Event base; every concrete subclass must supply a hero image URL and plan name.
 */
package jp.co.dravenex.fanicon.core.util.event

sealed class PlanEvent : Event {
    abstract val heroImageUrl: String
    abstract val planName: String
}
