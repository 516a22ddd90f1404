/*
 * Event carrying the topic whose list of users who answered correctly should be shown.
 */
package jp.co.dravenex.fanicon.topic.util.event

import jp.co.dravenex.fanicon.topic.entity.TopicEntity

/**
 * クイズ正解ユーザー一覧表示イベント
 */
data class ShowQuizCorrectUserListEvent(
        val topic: TopicEntity,
        val location: Location
) : TopicEvent() {

    /**
     * Screen the request came from.
     */
    enum class Location {
        LIST, DETAIL
    }
}
