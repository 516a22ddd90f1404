/*
 * Sealed Event type without members; PurchasePointEvent is one singleton subclass of it.
 */
package jp.co.dravenex.fanicon.core.util.event

sealed class PointEvent : Event
