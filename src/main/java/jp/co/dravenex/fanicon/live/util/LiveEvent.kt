/*
 * Base type that all live-feature events share.
 */
package jp.co.dravenex.fanicon.live.util

import jp.co.dravenex.fanicon.core.util.event.Event

sealed class LiveEvent : Event
