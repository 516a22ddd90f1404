package jp.co.dravenex.fanicon.topic.util.event

/**
 * シングルクイズ開始イベント
 */
object StartSingleQuizEvent : TopicEvent()
