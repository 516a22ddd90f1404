/*
 * Marker action that raises the running correct-answer count by one.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

object CountUpCorrectNumAction : MultiQuizAction()
