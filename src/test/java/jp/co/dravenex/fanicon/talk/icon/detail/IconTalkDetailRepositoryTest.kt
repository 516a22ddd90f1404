/*
 * Checks IconTalkDetailRepository against the TestBackend store: each test signs in, builds a
 * fresh repository and reads results with blockingGet. requests() counts this talk's comment-page
 * GETs in the server log, which is how caching is proved. The @After sign-out makes sure no test
 * starts signed in as the previous test's user.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import android.app.Application
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.TestBackend
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The creator's talk with one fan against the stand-in backend: the cached first page, sending to the head, deleting and a refused delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IconTalkDetailRepositoryTest {
    private val store = TestBackend.server.store
    /**
     * JUnit 4 builds a new instance for every test method, so each test gets its own talk row and
     * id, and other tests' comments never show up in it.
     */
    private val talk = store.t("talks").add(obj("fanclubId" to 1, "userId" to 3, "iconUserId" to 1, "createdAt" to Store.now()))["id"] as Int

    /**
     * Only lines for this talk's comments path are counted. The log is read under its own lock, so
     * the count sees a consistent list.
     */
    private fun requests() = synchronized(store.logLines) { store.logLines.count { it.startsWith("GET /api/messages/$talk/comments") } }

    @After
    fun signOut() = TestBackend.signIn(null)

    @Test
    fun theFirstPageIsCachedAndNothingIsAskedForOlderPagesBeforeIt() {
        TestBackend.signIn(1)
        repeat(2) { store.t("talkComments").add(obj("messageId" to talk, "fanclubId" to 1, "userId" to 3, "toUserId" to 1, "type" to 0, "body" to "hi $it", "createdAt" to Store.now())) }
        val repository = IconTalkDetailRepository()
        // A range asked for before any initial load comes back empty and sends no request.
        assertEquals(emptyList<Any>(), repository.loadRange(talk, 0, 10).blockingGet())
        assertEquals(0, requests())

        val first = repository.loadInitial(talk, 10).blockingGet()
        assertEquals(2, first.size)
        // The second initial load equals the first while the request count stays at 1, so it is
        // served from the cache.
        assertEquals(first, repository.loadInitial(talk, 10).blockingGet())
        assertEquals(1, requests())
    }

    @Test
    fun aSentMessageGoesToTheHeadAndOnlyAnAcceptedDeleteRemovesIt() {
        TestBackend.signIn(1)
        val repository = IconTalkDetailRepository()
        val sent = repository.sendText(1, talk, 1, 3, "thanks").blockingGet()
        assertEquals(listOf(sent.id), repository.list.map { it.id })

        TestBackend.signIn(3)  // deleting is for the creator only
        // runCatching swallows the refused delete's error, so the check below shows the list is
        // left untouched when the server refuses.
        runCatching { repository.deleteMessage(1, talk, sent.id).blockingGet() }
        assertEquals(listOf(sent.id), repository.list.map { it.id })
        TestBackend.signIn(1)
        repository.deleteMessage(1, talk, sent.id).blockingGet()
        assertEquals(emptyList<Int>(), repository.list.map { it.id })
    }
}
