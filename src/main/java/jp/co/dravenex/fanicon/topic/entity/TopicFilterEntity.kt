/*
 * Holds the topic list's sort order and filter types; by default it sorts by update time and shows
 * topics and quizzes.
 */
package jp.co.dravenex.fanicon.topic.entity

import jp.co.dravenex.fanicon.topic.util.Const

data class TopicFilterEntity(
    val sort: Const.TopicSortType = Const.TopicSortType.UPDATED_AT,
    val filters: List<Const.TopicFilterType> = listOf(Const.TopicFilterType.TOPIC, Const.TopicFilterType.QUIZ)
)
