package jp.co.dravenex.fanicon.topic.util.event

import jp.co.dravenex.fanicon.core.entity.ErrorEntity

/**
 * マルチクイズ開始失敗イベント
 */
data class StartMultiQuizFailedEvent(val error: ErrorEntity) : MultiQuizEvent()
