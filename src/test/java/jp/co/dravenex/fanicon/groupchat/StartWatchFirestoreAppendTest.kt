/*
 * Feeds real query snapshots from the test backend's Firestore into startWatchFirestoreAppend and
 * checks the message list that results in GroupChatStore. watch() registers a listener on the
 * id-ordered query, and that listener only queues snapshots. deliver() idles the main looper so
 * the listeners run, then passes each queued snapshot to the watch in arrival order. watch() must
 * run before any document is written, and deliver() after each batch of writes, or the changes
 * never reach the store.
 */
package jp.co.dravenex.fanicon.groupchat

import android.app.Application
import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import java.util.concurrent.CopyOnWriteArrayList
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStore
import jp.co.dravenex.fanicon.stubserver.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Firestore message watch of the group chat, through the Firestore stand-in: added documents are appended
 * (mapped from their fields), removed ones leave the chat, edits are not applied.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = Application::class)
class StartWatchFirestoreAppendTest {
    private val firestore: FirebaseFirestore = TestBackend.newFirestore()
    private val messages = firestore.collection("groupChats/1/messages")
    private val store = GroupChatStore()

    /**
     * The snapshot listener fills this queue and deliver() drains it; a copy-on-write list lets
     * the listener append while deliver() copies and clears it without a
     * ConcurrentModificationException.
     */
    private val pending = CopyOnWriteArrayList<QuerySnapshot>()

    private fun watch() {
        messages.whereGreaterThan("id", 0).orderBy("id", Query.Direction.ASCENDING)
            .addSnapshotListener { s, _ -> if (s != null) pending += s }
        deliver()
    }

    /** Runs the listeners and hands each snapshot to the watch, as the chat screen does. */
    private fun deliver() {
        shadowOf(Looper.getMainLooper()).idle()
        // Copies the queue and clears it before processing; runBlocking waits for each suspend
        // call to finish, so snapshots are applied strictly one after another.
        pending.toList().also { pending.clear() }.forEach { runBlocking { startWatchFirestoreAppend(it, store) } }
    }

    private fun ids() = store.currentState.messageList.map { it.id }

    @Test
    fun addedDocumentsAreAppendedRemovedOnesLeaveAndEditsAreIgnored() {
        watch()
        messages.document("11").set(mapOf("id" to 11, "body" to "hello", "isIcon" to true, "user" to mapOf("id" to 3, "name" to "Yui")))
        messages.document("12").set(mapOf("id" to 12, "type" to 3, "stamp" to mapOf("id" to 5, "imageUrl" to "s.png")))
        deliver()
        // Polls instead of asserting at once, because the watch's result may reach currentState
        // after deliver() returns; expected order is by id, 11 then 12.
        TestBackend.waitFor { ids() == listOf(11, 12) }
        val first = store.currentState.messageList[0]
        assertTrue(first.isIcon)
        assertEquals(3 to "hello", first.user?.id to first.body)
        assertEquals(5, store.currentState.messageList[1].stamp?.id)

        // Document 11 is modified and 12 is removed in one batch: only the removal may change the
        // list.
        messages.document("11").update(mapOf("body" to "edited"))
        messages.document("12").delete()
        deliver()
        TestBackend.waitFor { ids() == listOf(11) }
        // Gives a late application of the edit time to show, so that the body check can prove the
        // edit was ignored rather than not yet applied.
        Thread.sleep(100)
        assertEquals("hello", store.currentState.messageList.single().body)
    }
}
