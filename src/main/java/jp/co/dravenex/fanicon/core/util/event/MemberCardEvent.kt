/*
 * Sealed root for member-card events, such as the talk button click.
 */
package jp.co.dravenex.fanicon.core.util.event

sealed class MemberCardEvent : Event
