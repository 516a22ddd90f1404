/*
 * Sealed event root, so a when over multi-quiz events can be exhaustive.
 */
package jp.co.dravenex.fanicon.topic.util.event

import jp.co.dravenex.fanicon.core.util.event.Event

sealed class MultiQuizEvent : Event
