/*
 * Records a submitted answer and whether the server judged it correct.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

import jp.co.dravenex.fanicon.topic.entity.QuizEntity

data class SentQuizAnswerAction(
        val quiz: QuizEntity,
        val answer: String,
        val isCorrect: Boolean
) : MultiQuizEventAction()
