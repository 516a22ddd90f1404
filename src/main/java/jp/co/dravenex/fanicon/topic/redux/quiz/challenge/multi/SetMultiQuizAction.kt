/*
 * Reply to starting a multi-quiz; either field may be null, and the error is checked first.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.topic.entity.QuizEntity

data class SetMultiQuizAction(val quizzes: List<QuizEntity>?, val error: ErrorEntity?)
    : MultiQuizAction()
