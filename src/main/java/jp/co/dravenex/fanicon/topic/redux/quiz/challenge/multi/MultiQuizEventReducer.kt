/*
 * Handles event-type actions by sending an event and returning the same state, so these actions
 * never alter MultiQuizState.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

import jp.co.dravenex.fanicon.core.redux.BaseReducer
import jp.co.dravenex.fanicon.topic.util.event.AvailableQuizEvent
import jp.co.dravenex.fanicon.topic.util.event.SentQuizAnswerEvent
import jp.co.dravenex.fanicon.topic.util.event.SetTranslatedQuizEvent
import jp.co.dravenex.fanicon.topic.util.event.UnavailableQuizEvent

object MultiQuizEventReducer : BaseReducer<MultiQuizState, MultiQuizEventAction> {

    override fun reduce(state: MultiQuizState, action: MultiQuizEventAction): MultiQuizState =
            when (action) {
                is StartQuizAction -> state.also {
                    // ok is checked before error, so a reply with both sends only the available
                    // event, and a reply with neither sends nothing.
                    when {
                        action.ok != null -> AvailableQuizEvent(action.quiz).send()
                        action.error != null -> UnavailableQuizEvent(action.error).send()
                    }
                }

                is SentQuizAnswerAction -> state.also {
                    // Passes on the server's correctness flag; this reducer does not count correct
                    // answers.
                    SentQuizAnswerEvent(action.quiz, action.answer, action.isCorrect).send()
                }

                is TranslateQuizAction -> state.also {
                    SetTranslatedQuizEvent(action.quiz, action.selections).send()
                }
            }
}
