/*
 * Checks the post search history repository on an in-memory Room database, saving and reading
 * entries per fanclub. Each save gets a timestamp some seconds after a fixed start, so a later
 * save is newer. Reads take the first emission of the history flow and keep only the search texts,
 * newest first.
 */
package jp.co.dravenex.fanicon.core.data.post.search

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.time.Instant
import jp.co.dravenex.fanicon.core.data.database.FaniconDatabase
import jp.co.dravenex.fanicon.core.data.post.api.model.PostSearchHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultPostSearchHistoryRepositoryTest {

    /**
     * A fresh in-memory database per test instance, closed in tearDown.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), FaniconDatabase::class.java).build()
    private val repository = DefaultPostSearchHistoryRepository(Dispatchers.Unconfined, db.cardSearchHistoryDao())
    private val start = Instant.parse("2024-01-01T00:00:00Z")

    @After
    fun tearDown() = db.close()

    private suspend fun save(fanclubId: Int, search: String, second: Long) =
        repository.saveSearchHistory(PostSearchHistory(fanclubId, search, start.plusSeconds(second)))

    private suspend fun searches(fanclubId: Int, query: String? = null, limit: Int = 100) =
        repository.getSearchHistory(limit, fanclubId, query).first().map { it.search }

    @Test
    fun savingKeepsOnlyTheNewest40SearchesOfThatFanclub() = runBlocking {
        save(2, "other", 0)
        repeat(41) { save(1, "word$it", it + 1L) }
        val kept = searches(1)
        assertEquals(40, kept.size)
        assertEquals("word40", kept.first())
        assertEquals("word1", kept.last())
        assertEquals(listOf("other"), searches(2))
    }

    @Test
    fun historyIsFilteredReplacedAndDeletedPerFanclub() = runBlocking {
        save(1, "cat", 1)
        save(1, "dog", 2)
        // Saving "cat" again replaces the older entry and moves it ahead of "dog" instead of
        // adding a duplicate.
        save(1, "cat", 3)
        save(2, "cat", 4)
        assertEquals(listOf("cat", "dog"), searches(1))
        // The query matches part of the text, so "o" finds only "dog". An empty query filters
        // nothing, so limit 1 returns the newest entry.
        assertEquals(listOf("dog"), searches(1, "o"))
        assertEquals(listOf("cat"), searches(1, "", limit = 1))

        // Deleting by fanclub and text leaves fanclub 2's "cat". deleteAll with an id clears one
        // fanclub, and without one it clears all.
        repository.deleteSearchHistory(1, "cat")
        assertEquals(listOf("dog"), searches(1))
        assertEquals(listOf("cat"), searches(2))
        repository.deleteAll(2)
        assertEquals(emptyList<String>(), searches(2))
        assertEquals(listOf("dog"), searches(1))
        repository.deleteAll()
        assertEquals(emptyList<String>(), searches(1))
    }
}
