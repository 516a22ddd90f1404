/*
 * Action carrying the finished result entity of a multi-quiz.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

import jp.co.dravenex.fanicon.topic.entity.MultiQuizFinishedEntity

data class SetQuizResultAction(val result: MultiQuizFinishedEntity) :
    MultiQuizAction()
