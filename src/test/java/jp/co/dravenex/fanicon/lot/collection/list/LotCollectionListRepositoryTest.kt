/*
 * Calls the repository directly inside runBlocking with small page sizes. It counts lot-list GETs
 * in the backend's request log to tell whether a call reached the server. One repository instance
 * carries its paging cursor from loadInitial through each loadRange, so the calls in the first
 * test must stay in this order.
 */
package jp.co.dravenex.fanicon.lot.collection.list

import android.app.Application
import jp.co.dravenex.fanicon.stubserver.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lottery collection list's paging against the stand-in backend: the cursor follows the last lot, and stops after an empty page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LotCollectionListRepositoryTest {
    private val server = TestBackend.server

    /**
     * The log is counted under its own lock so it is not read while the server appends to it.
     */
    private fun lotRequests() = synchronized(server.store.logLines) { server.store.logLines.count { it.startsWith("GET /api/fan/lots?") } }

    @Test
    fun pagesFollowTheLastLotAndNoRequestIsMadeAfterAnEmptyPage() = runBlocking {
        val repository = LotCollectionListRepository()
        // With one row per page, lot 2 comes first, then lot 1, then an empty page.
        assertEquals(listOf(2), repository.loadInitial(fanclubId = 1, userId = 3, rowCount = 1, showAllLots = true).map { it.id.toInt() })
        assertEquals(listOf(1), repository.loadRange(fanclubId = 1, userId = 3, rowCount = 1, showAllLots = true).map { it.id.toInt() })
        assertEquals(emptyList<Int>(), repository.loadRange(fanclubId = 1, userId = 3, rowCount = 1, showAllLots = true).map { it.id.toInt() })
        val before = lotRequests()
        // After an empty page, a further loadRange returns nothing, and the unchanged request
        // count shows it never asked the server.
        assertEquals(emptyList<Int>(), repository.loadRange(fanclubId = 1, userId = 3, rowCount = 1, showAllLots = true).map { it.id.toInt() })
        assertEquals(before, lotRequests())
    }

    @Test
    fun withoutShowAllOnlyLotsTheUserDrewFromAreListed() = runBlocking {
        // user 4 has drawn nothing
        val repository = LotCollectionListRepository()
        // User 4 has no draws, so the filtered list is empty. A fresh repository then lists both
        // lots when all are shown.
        assertEquals(emptyList<Int>(), repository.loadInitial(fanclubId = 1, userId = 4, rowCount = 10, showAllLots = false).map { it.id.toInt() })
        assertEquals(2, LotCollectionListRepository().loadInitial(fanclubId = 1, userId = 4, rowCount = 10, showAllLots = true).size)
    }
}
