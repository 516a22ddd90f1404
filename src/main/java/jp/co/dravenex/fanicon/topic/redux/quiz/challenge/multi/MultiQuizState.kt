/*
 * Immutable multi-quiz state: the current quiz list, the number answered correctly, and the finish
 * result, which stays null until it is set.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

import jp.co.dravenex.fanicon.core.redux.BaseState
import jp.co.dravenex.fanicon.topic.entity.MultiQuizFinishedEntity
import jp.co.dravenex.fanicon.topic.entity.QuizEntity

data class MultiQuizState(
        val quizzes: List<QuizEntity> = listOf(),
        val correctCount: Int = 0,
        val result: MultiQuizFinishedEntity? = null
) : BaseState
