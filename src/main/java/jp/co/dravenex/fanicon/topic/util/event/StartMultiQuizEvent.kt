package jp.co.dravenex.fanicon.topic.util.event

/**
 * マルチクイズ開始イベント
 */
object StartMultiQuizEvent : MultiQuizEvent()
