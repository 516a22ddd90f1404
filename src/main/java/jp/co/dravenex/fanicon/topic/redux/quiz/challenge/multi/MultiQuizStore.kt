/*
 * Store that starts from an empty MultiQuizState and routes event-type actions to
 * MultiQuizEventReducer and all others to MultiQuizReducer.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

import jp.co.dravenex.fanicon.core.redux.BaseStore

class MultiQuizStore : BaseStore<MultiQuizState, MultiQuizAction>(MultiQuizState()) {
    override fun reduce(state: MultiQuizState, action: MultiQuizAction): MultiQuizState = when (action) {
        is MultiQuizEventAction -> MultiQuizEventReducer.reduce(state, action)
        else -> MultiQuizReducer.reduce(state, action)
    }
}
