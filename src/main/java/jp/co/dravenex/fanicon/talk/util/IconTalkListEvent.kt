/*
 * Sealed root for talk-list events, so `when` over it can be exhaustive.
 */
package jp.co.dravenex.fanicon.talk.util

sealed class IconTalkListEvent : IconTalkEvent
