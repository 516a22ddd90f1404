/*
 * Multi-quiz event that carries a single quiz entity.
 */
package jp.co.dravenex.fanicon.topic.util.event

import jp.co.dravenex.fanicon.topic.entity.QuizEntity

data class AvailableQuizEvent(val quiz: QuizEntity):MultiQuizEvent()
