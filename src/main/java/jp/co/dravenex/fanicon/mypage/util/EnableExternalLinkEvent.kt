/*
 * Declares a sealed event type that extends the shared core Event interface.
 */
package jp.co.dravenex.fanicon.mypage.util

import jp.co.dravenex.fanicon.core.util.event.Event

sealed class EnableExternalLinkEvent : Event
