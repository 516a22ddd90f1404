/*
 * Sealed Event type with no members, so a when over its subclasses can be exhaustive.
 */
package jp.co.dravenex.fanicon.core.util.event

sealed class PlanUpgradeEvent: Event
