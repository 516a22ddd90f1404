package jp.co.dravenex.fanicon.topic.util.event

import jp.co.dravenex.fanicon.topic.entity.MultiQuizFinishedEntity

/**
 * マルチクイズ結果表示イベント
 */
data class ShowMultiQuizResultEvent(val result: MultiQuizFinishedEntity) : MultiQuizEvent()
