/*
 * Action that starts a quiz and carries a nullable ok code and a nullable error.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.topic.entity.QuizEntity

data class StartQuizAction(
    val quiz: QuizEntity,
    val ok: Int?,
    val error: ErrorEntity?
) :
    MultiQuizEventAction()
