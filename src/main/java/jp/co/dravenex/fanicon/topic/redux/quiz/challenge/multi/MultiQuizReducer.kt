/*
 * Applies the state-changing multi-quiz actions. Event-type actions are left untouched here
 * because the store sends them to MultiQuizEventReducer.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

import jp.co.dravenex.fanicon.core.redux.BaseReducer
import jp.co.dravenex.fanicon.topic.util.event.StartMultiQuizFailedEvent

object MultiQuizReducer : BaseReducer<MultiQuizState, MultiQuizAction> {

    override fun reduce(state: MultiQuizState, action: MultiQuizAction): MultiQuizState =
            when (action) {
                is MultiQuizEventAction -> state

                is SetMultiQuizAction -> when {
                    // An error wins over quizzes: the failure event is sent and the state is kept.
                    action.error != null -> state.also {
                        StartMultiQuizFailedEvent(action.error).send()
                    }
                    // A new quiz list restarts scoring; for example, a count of 3 resets to 0.
                    action.quizzes != null -> state.copy(quizzes = action.quizzes, correctCount = 0)
                    else -> state
                }

                is SetQuizResultAction -> state.copy(result = action.result)

                is CountUpCorrectNumAction -> state.copy(correctCount = state.correctCount + 1)
            }
}
