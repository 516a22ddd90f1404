/*
 * Runs FanclubListActionCreator's keyword search for app 1 and folds every emitted action through
 * FanclubListReducer, starting from an empty state. The first emission is Loading, and the later
 * ones carry the matches. The second search starts from a state that already holds one club and is
 * marked loading. It shows that a word with no match replaces that list with an empty one and
 * clears the loading flag.
 */
package jp.co.dravenex.fanicon.fanclub.redux.list

import android.app.Application
import jp.co.dravenex.fanicon.stubserver.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Fan club search against the stand-in backend: loading first, then the matches; no match gives an empty list, not a stale one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FanclubListActionCreatorTest {
    init {
        // Reads TestBackend.server once so it is set up before the first search runs.
        TestBackend.server
    }

    /**
     * toList waits for the action stream to finish and returns every action in order.
     */
    private fun search(keyword: String): List<FanclubListAction> =
        FanclubListActionCreator.createSearchFanclubListAction(keyword, appId = 1).toList().blockingGet()

    @Test
    fun aSearchShowsLoadingThenReplacesTheListWithItsMatches() {
        val found = search("singer")
        assertEquals(Loading, found[0])
        var state = found.fold(FanclubListState()) { s, a -> FanclubListReducer.reduce(s, a) }
        assertEquals(listOf(1), state.fanclubList.map { it.id })

        state = FanclubListReducer.reduce(state, Loading)
        assertTrue(state.isLoading)
        assertEquals(1, state.fanclubList.size)
        state = search("no-such-club").fold(state) { s, a -> FanclubListReducer.reduce(s, a) }
        assertEquals(false, state.isLoading)
        assertEquals(emptyList<Int>(), state.fanclubList.map { it.id })
    }
}
