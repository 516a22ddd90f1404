/*
 * Sealed subgroup of actions that emit UI events without changing state.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

sealed class MultiQuizEventAction : MultiQuizAction()
