package jp.co.dravenex.fanicon.toppage

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Routes
import jp.co.dravenex.fanicon.stubserver.obj
import jp.co.dravenex.fanicon.toppage.ui.TopPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/**
 * The in-app notifications on the fan-club home. The collapsed stack is expanded, one notification is marked read
 * with its delete button, one is opened (its topic, and so read), and the rest are read all at once; the server keeps each read.
 */
class NotificationJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() {
            val notes = server.store.t("inAppNotifications")
            notes.add(obj("fanclubId" to 1, "title" to "New topic", "body" to "Aki opened a topic", "type" to 2,
                "payload" to obj("type" to 8, "topicId" to 1), "createdAt" to "2024-03-04T10:00:00.000Z"))
            notes.add(obj("fanclubId" to 1, "title" to "Scratch open", "body" to "A new scratch has started", "type" to 3,
                "payload" to obj("type" to 7), "createdAt" to "2024-03-05T10:00:00.000Z"))
            notes.add(obj("fanclubId" to 1, "title" to "Scratch closing", "body" to "The scratch ends tomorrow", "type" to 3,
                "payload" to obj("type" to 7), "createdAt" to "2024-03-06T10:00:00.000Z"))
        }
    }

    private fun row(list: RecyclerView, title: String): View? =
        app.rows(list).firstOrNull { app.viewWithText(it, title) != null }
    private fun readBy(title: String) = Routes.readBy(server.store.t("inAppNotifications").first { it["title"] == title }!!, 3)

    @Test fun readNotifications() {
        val main = app.fanMain() as FragmentActivity
        var home = app.waitFor { app.fragments(main.supportFragmentManager).filterIsInstance<TopPageFragment>().firstOrNull()?.view }!!
        var list = home.findViewById<RecyclerView>(R.id.notification_list_view)
        assertNotNull(app.waitFor { list.adapter!!.itemCount.takeIf { it == 4 } })
        assertTrue("3 other notifications" in app.texts(home))

        // Expanded, every notification shows as its own row.
        app.tap(home.findViewById<View>(R.id.other_notification_count_layout))
        assertNotNull(app.waitFor { listOf("New post", "New topic", "Scratch open", "Scratch closing").takeIf { t -> t.all { row(list, it) != null } } })
        // Marked read without opening it: its delete button behind the row.
        app.tap(row(list, "Scratch open")!!.findViewById<View>(R.id.delete))
        assertNotNull(app.waitFor { list.adapter!!.itemCount.takeIf { it == 3 } })
        assertTrue(readBy("Scratch open"))
        assertFalse(readBy("New topic"))
        // Opened: the row itself, which opens its topic and marks it read.
        app.tap(row(list, "New topic")!!.findViewById<View>(R.id.rowFG))
        val topic = app.nextStarted(main)!!
        assertEquals("TopicDetailActivity", topic.component!!.className.substringAfterLast('.'))
        assertEquals(1, topic.getIntExtra("topicId", 0))
        assertNotNull(app.waitFor { readBy("New topic").takeIf { it } })
        assertFalse(readBy("New post"))
        // Back on the club's home (the app opened again from the launcher), two are left: the page's own reload on the
        // tap may be answered before the read is stored, and then shows the opened one again until the page loads anew.
        val again = app.follow("FanMainActivity") as FragmentActivity
        home = app.waitFor { app.fragments(again.supportFragmentManager).filterIsInstance<TopPageFragment>().firstOrNull()?.view }!!
        list = home.findViewById(R.id.notification_list_view)
        assertNotNull(app.waitFor { list.adapter!!.itemCount.takeIf { it == 2 } })

        // Read all (from the expanded list): the list empties and the server marks every one read.
        app.tap(home.findViewById<View>(R.id.other_notification_count_layout))
        app.tap(home.findViewById<View>(R.id.delete_all_notification))
        assertNotNull(app.waitFor { list.adapter!!.itemCount.takeIf { it == 0 } })
        assertTrue(app.served("POST /api/fan/inAppNotifications/readAll"))
        assertTrue(readBy("New post"))
        assertFalse("1 other notifications" in app.texts(home))
        // The emptied stack gets its overlap spacing back once, not once for each row read.
        app.waitFor { list.itemDecorationCount.takeIf { it > 0 } }
        app.idle(10)
        assertEquals(1, list.itemDecorationCount)
    }
}
