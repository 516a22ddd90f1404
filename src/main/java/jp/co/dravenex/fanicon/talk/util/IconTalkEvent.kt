/*
 * Marker interface tying talk-screen events to the shared Event type.
 */
package jp.co.dravenex.fanicon.talk.util

import jp.co.dravenex.fanicon.core.util.event.Event

interface IconTalkEvent : Event
