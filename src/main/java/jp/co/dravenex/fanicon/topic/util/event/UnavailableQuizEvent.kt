package jp.co.dravenex.fanicon.topic.util.event

import jp.co.dravenex.fanicon.core.entity.ErrorEntity

/**
 * マルチクイズ回答不可イベント
 */
data class UnavailableQuizEvent(val error: ErrorEntity) : MultiQuizEvent()
