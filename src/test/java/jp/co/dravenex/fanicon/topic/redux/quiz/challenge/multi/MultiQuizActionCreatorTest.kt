/*
 * Each action creator's Single is read with blockingGet. The action it yields is then passed
 * through MultiQuizReducer.reduce, and the test checks the new state. The first test needs a
 * signed-in user for the server calls; the second builds its actions directly.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

import android.app.Application
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.stubserver.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The serial quiz against the stand-in backend, through its action creators and reducer: start, answers, result; a start error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiQuizActionCreatorTest {
    @After
    fun signOut() = TestBackend.signIn(null)

    @Test
    fun aRunStartsFromZeroJudgesEachAnswerAndEndsWithAResult() {
        TestBackend.signIn(3)
        val start = MultiQuizActionCreator.createRequestStartMultiQuizAction(1).blockingGet()
        // Starting from a count of 2 shows that the start action resets the count to 0.
        var state = MultiQuizReducer.reduce(MultiQuizState(correctCount = 2), start)
        assertEquals(0, state.correctCount)
        // single fails unless exactly one quiz in the run has id 1.
        val quiz = state.quizzes.single { it.id == 1 }

        // The cast fails if the answer call yields any action other than SentQuizAnswerAction.
        val wrong = MultiQuizActionCreator.createSendQuizAnswerAction(1, quiz, "Tokyo").blockingGet() as SentQuizAnswerAction
        assertFalse(wrong.isCorrect)
        // answers within a run are never refused as already given
        val right = MultiQuizActionCreator.createSendQuizAnswerAction(1, quiz, "Osaka").blockingGet() as SentQuizAnswerAction
        assertTrue(right.isCorrect)

        // One count-up from 0 gives 1, and finishing keeps that count while setting the result.
        state = MultiQuizReducer.reduce(state, MultiQuizActionCreator.createCountUpCorrectNumAction())
        state = MultiQuizReducer.reduce(state, MultiQuizActionCreator.createFinishMultiQuizAction(1).blockingGet())
        assertEquals(1, state.correctCount)
        assertNotNull(state.result)
    }

    @Test
    fun aStartErrorLeavesTheRunAsItWas() {
        val running = MultiQuizState(correctCount = 1)
        // assertSame requires the very same state instance back, not an equal copy. This holds
        // both for a start that carries an error and for a start with no quizzes.
        assertSame(running, MultiQuizReducer.reduce(running, SetMultiQuizAction(listOf(), ErrorEntity("e", "closed"))))
        assertSame(running, MultiQuizReducer.reduce(running, SetMultiQuizAction(null, null)))
    }
}
