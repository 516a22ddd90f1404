/*
 * Multi-quiz event pairing a quiz with its selection strings.
 */
package jp.co.dravenex.fanicon.topic.util.event

import jp.co.dravenex.fanicon.topic.entity.QuizEntity

data class SetTranslatedQuizEvent(val quiz:QuizEntity, val selections:List<String>):MultiQuizEvent()
