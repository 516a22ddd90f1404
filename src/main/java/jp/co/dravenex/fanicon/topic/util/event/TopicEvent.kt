package jp.co.dravenex.fanicon.topic.util.event

import jp.co.dravenex.fanicon.core.util.event.Event

/**
 * お題イベント
 */
sealed class TopicEvent : Event
