/*
 * Declares a sealed interface for my-page events, extending the core Event type.
 */
package jp.co.dravenex.fanicon.mypage.util

import jp.co.dravenex.fanicon.core.util.event.Event

sealed interface MyPageEvent : Event
