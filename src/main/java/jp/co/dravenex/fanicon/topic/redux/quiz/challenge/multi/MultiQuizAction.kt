/*
 * Sealed root of every action the multi-quiz store accepts and reduces.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

import jp.co.dravenex.fanicon.core.redux.BaseAction

sealed class MultiQuizAction : BaseAction
