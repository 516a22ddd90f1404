/*
 * Sealed root, so every subclass must share this package and module.
 */
package jp.co.dravenex.fanicon.core.util.event

sealed class InAppNotificationEvent : Event
