/*
 * Sealed root that AppointedMessageIdEvent implements, so implementors share this package.
 */
package jp.co.dravenex.fanicon.core.util.event

sealed interface MainGroupChatEvent : Event
