/*
 * Sealed root, so its subclasses must share this package and module.
 */
package jp.co.dravenex.fanicon.core.util.event

sealed class MainActivityEvent : Event
