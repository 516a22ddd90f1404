/*
 * Action pairing a quiz with its list of selection strings.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

import jp.co.dravenex.fanicon.topic.entity.QuizEntity

data class TranslateQuizAction(val quiz: QuizEntity, val selections: List<String>) :
    MultiQuizEventAction()
