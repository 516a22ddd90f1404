/*
 * Payload-free singleton event, so every post shares one instance.
 */
package jp.co.dravenex.fanicon.core.util.event

object CloseDrawerEvent : Event
