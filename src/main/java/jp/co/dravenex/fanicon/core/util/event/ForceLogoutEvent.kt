/*
 * Payload-free singleton, separate from Event.SessionExpired, which dispatch turns into a forced
 * logout.
 */
package jp.co.dravenex.fanicon.core.util.event

object ForceLogoutEvent : Event
