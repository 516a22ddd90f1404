/*
 * Tests the Room DAOs for grant points and blocked users on an in-memory FaniconDataBase. Each
 * Completable is waited on with blockingAwait, so every check sees the finished write.
 */
package jp.co.dravenex.fanicon.core.room

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The legacy database's DAOs through their checked-in Room implementations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaniconDataBaseDaosTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own empty in-memory
     * database; main-thread queries allow the synchronous reads.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), FaniconDataBase::class.java)
        .allowMainThreadQueries().build()

    @After fun tearDown() = db.close()

    @Test
    fun grantUpdatesByProductTouchOnlyThatProductAndTheirOwnColumns() {
        val dao = db.needGrantPoint()
        dao.insert(
            NeedGrantPoint(1, 10, "p100", "j1", "s1", consumed = true),
            NeedGrantPoint(3, 10, "p500", "j3", "s3"),
        ).blockingAwait()

        // Updating by product id changes only that row: p100 gets new values in two columns, p500
        // only its consumed flag, and other columns stay as inserted.
        dao.update("p100", "new", "sig").blockingAwait()
        dao.update("p500", true).blockingAwait()

        assertEquals(
            listOf(
                NeedGrantPoint(1, 10, "p100", "new", "sig", consumed = true),
                NeedGrantPoint(3, 10, "p500", "j3", "s3", consumed = true),
            ),
            dao.allAsSync().sortedBy { it.pointId },
        )
        dao.delete("p100").blockingAwait()
        assertEquals(listOf(3), dao.allAsSync().map { it.pointId })
    }

    @Test
    fun blockUsersAreDeletedByIdOrAllAtOnce() {
        val dao = db.blockUserDao()
        dao.insert(BlockUser(1), BlockUser(2), BlockUser(3)).blockingAwait()
        dao.delete(1).blockingAwait()

        assertEquals(listOf(2, 3), dao.allAsSync().map { it.id }.sorted())
        dao.clear().blockingAwait()
        // all() emits the current list, so blockingFirst after clear sees it empty.
        assertEquals(emptyList<BlockUser>(), dao.all().blockingFirst())
    }
}
