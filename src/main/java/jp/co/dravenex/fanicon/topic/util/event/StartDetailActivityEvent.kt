package jp.co.dravenex.fanicon.topic.util.event

import jp.co.dravenex.fanicon.topic.entity.TopicEntity

/**
 * お題詳細画面起動イベント
 */
data class StartDetailActivityEvent(val topic: TopicEntity) : TopicEvent()
