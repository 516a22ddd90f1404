/*
 * Checks the legacy DAOs end to end against the shared test server, reached through the app's
 * global store and client. It covers gift sets flattening in order, plan lookups taking user and
 * fanclub in the right positions, and signed-out calls returning fallback values while posting a
 * forced-logout event. It also runs a signed-in block and unblock round trip. The session lives in
 * the global store, so every test that signs in goes through setSid and signs out again in a
 * finally block.
 */
package jp.co.dravenex.fanicon.core.api.dao

import android.app.Application
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.redux.LoginAction
import jp.co.dravenex.fanicon.core.redux.LogoutAction
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.redux.SetBlockUserAction
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.ForceLogoutEvent
import jp.co.dravenex.fanicon.stubserver.Session
import jp.co.dravenex.fanicon.stubserver.StubServer
import jp.co.dravenex.fanicon.stubserver.TestBackend
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The legacy DAOs through FaniconApiClient (built from App.protocol/App.host) against the stand-in
 * backend: argument order, response mapping, and the fallbacks of execForBody/unwrap/onErrorReturn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyDaosTest {

    @Test
    fun giftItemsOfAllSetsAreFlattenedInOrder() {
        // The expected ids 1, 2, 3 depend on both the order of the gift sets and the order of
        // items inside each set, so any reordering during flattening fails this test.
        val items = StampDao().fetchGiftsAsync(1, Const.InputPage.LIVE).blockingGet()

        assertEquals(listOf(1, 2, 3), items.map { it.id })
    }

    @Test
    fun planFetchPassesUserAndFanclubInTheServicesOrder() {
        // user 3 is a member of fanclub 1; swapped arguments would ask for fanclub 3, which does not exist
        assertNotNull(UserDao().fetchUserPlan(fanclubId = 1, userId = 3))
        // A missing fanclub is expected to give null rather than throw, so a lookup with swapped
        // arguments shows up as a failed assertion instead of an error.
        assertNull(UserDao().fetchUserPlan(fanclubId = 3, userId = 1))
    }

    @Test
    fun signedOutCallsFallBackAndRaiseForceLogout() {
        // Signs out first, so every call below goes out without a session.
        setSid(null)
        // Thread-safe list, because the subscriber may append from another thread while waitFor
        // reads it.
        val events = CopyOnWriteArrayList<Event>()
        // Unconfined runs the handler on whatever thread emits. The job is cancelled in finally so
        // no subscriber outlives the test.
        val job = EventBus.subscribeToEvent<Event>(Dispatchers.Unconfined) { events += it }
        try {
            // Short pause so the subscription is in place before the calls below can emit
            // ForceLogoutEvent.
            Thread.sleep(50)
            // Without a session the block-user action still emits, carrying an empty block list,
            // instead of erroring.
            assertEquals(SetBlockUserAction(emptyList()), SessionActionCreator.createFetchBlockUserByFanClubAction(1).blockingFirst())
            // insert reports false when signed out rather than failing the Single.
            assertFalse(BlockDao().insert(1).blockingGet())
            // The event may arrive after the calls return, so this polls for up to five seconds
            // instead of checking once.
            waitFor { ForceLogoutEvent in events }
        } finally {
            job.cancel()
        }
    }

    @Test
    fun signedInBlockRoundTripAndPresentedPointsAreMapped() {
        // Registers the session for user 3 on the server before the client sends it; the key must
        // match the sid passed to setSid.
        server.sessions["t3sid"] = Session("t3sid", 3)
        setSid("t3sid")
        try {
            // Expects exactly one presented free-point record from the server data, with its
            // quantity of 20 mapped through.
            assertEquals(listOf(20), UserDao().fetchPresentedFreePoints(1, 3).map { it.quantity })
            assertTrue(BlockDao().insert(1).blockingGet())
            // Insert, list, remove, list again: the block list goes from [1] to empty, so the
            // server's data is back as it was for later tests.
            assertEquals(listOf(1), BlockDao().allWithFanclub(1).blockingGet().map { it.id })
            assertTrue(BlockDao().postRemoveFromBlock(1).blockingGet())
            assertEquals(emptyList<Int>(), BlockDao().allWithFanclub(1).blockingGet().map { it.id })
        } finally {
            // Signs out even when an assertion fails, since the store is shared by every test in
            // the JVM.
            setSid(null)
        }
    }

    /**
     * Dispatches a logout, or a login with the fixed user id 3, then waits until the store's state
     * shows the requested sid, because the dispatch may take effect later.
     */
    private fun setSid(sid: String?) {
        App.commonStore.dispatch(if (sid == null) LogoutAction else LoginAction(sid, UserEntity(id = 3)))
        waitFor { App.commonStore.getCurrentState().commonSessionState.sid == sid }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls every 20 ms for up to 5000 ms. On timeout it throws AssertionError, so JUnit
        // reports a failure rather than an error.
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            Thread.sleep(20)
        }
    }

    companion object {
        /**
         * Set once by startServer before any test runs; a read before that would throw, because
         * the property is lateinit.
         */
        private lateinit var server: StubServer

        /** The JVM's one stand-in backend (FaniconApiClient keeps the first host it sees). */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = TestBackend.server
        }
    }
}
