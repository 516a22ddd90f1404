package jp.co.dravenex.fanicon.topic

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.i
import jp.co.dravenex.fanicon.stubserver.list
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The Topics tab lists the club's topics; a like and a notification toggle reach the server; sort/filter. */
class TopicBrowseJobsTest : JobTest() {
    companion object {
        /** Yui has blocked Mio (read at sign-in). */
        @BeforeClass @JvmStatic fun seed() { server.store.t("blocks").add(obj("userId" to 3, "blockedUserId" to 4)) }
    }

    /** Signed in once per class: later tests start from the launcher, still signed in. */
    private fun fanMain(): Activity = if (App.commonStore.currentState?.user == null) app.fanMain() else app.follow("FanMainActivity")

    @Test fun browseLikeAndFilterTopics() {
        val main = fanMain()
        app.bottomTab(main, "Topics")
        val list = app.waitFor { main.findViewById<RecyclerView>(R.id.topic_list)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) >= 2 } }!!
        assertEquals(listOf("Where was my first live?", "What song next?"), titles(list))

        // Like both topics from the list: each heart reaches the server.
        for (title in listOf("What song next?", "Where was my first live?")) {
            app.tap(row(list, title).findViewById<View>(R.id.topic_like_count_image))
            app.idle(10)
        }
        for (id in 1..2) assertTrue(3 in server.store.t("topics").get(id)!!.list("likedBy"))
        assertTrue(app.served("POST /api/fan/topics/1/like") && app.served("POST /api/fan/topics/2/like"))

        // Sort/filter sheet: quizzes only.
        app.tap(main.findViewById<View>(R.id.topic_filter_sort_button))
        app.idle(10)
        choose(R.id.topic_sort_dialog_type_topic)
        assertEquals(listOf("Where was my first live?"), app.waitFor { titles(list).takeIf { it.size == 1 } })

        // Harmless mistake: a filter nothing matches (topics Yui commented on) leaves the list empty with its empty view.
        app.tap(main.findViewById<View>(R.id.topic_filter_sort_button))
        app.idle(10)
        choose(R.id.topic_sort_dialog_type_quiz, R.id.topic_sort_dialog_type_self_post)
        app.waitFor { main.findViewById<View>(R.id.initial_result_empty_view).takeIf { it.isShown } }!!
        assertEquals(emptyList<String>(), titles(list))
        server.store.logLines.filter { "/topics" in it }.forEach { println("server: $it") }
        assertTrue(app.served("GET /api/topics?fanclubId=1&rowCount=20&filter=%5B1%5D"))
    }

    /** A topic by a member Yui blocked stays out of the list after she likes another. */
    @Test fun blockedMemberStaysHidden() {
        val added = (1..3).map { addTopic(1, "Old topic $it", "2024-02-%02d".format(it)) } + addTopic(4, "Mio's topic", "2024-03-06")
        try {
            val main = fanMain()
            app.bottomTab(main, "Topics")
            val list = app.waitFor { main.findViewById<RecyclerView>(R.id.topic_list)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) >= 5 } }!!
            app.tap(app.row(list, 2)!!.findViewById<View>(R.id.topic_like_count_image))
            app.waitFor { server.store.t("topics").get(added[2].i("id"))!!.list("likedBy").takeIf { 3 in it } }!!
            app.idle(10)
            assertEquals("rows (Mio's topic hidden)", 5, list.adapter!!.itemCount)
        } finally {
            added.forEach { server.store.t("topics").remove(it.i("id")) }
        }
    }

    /** Flung straight to the end of a full page, the list loads the next one. */
    @Test fun flingLoadsNextPage() {
        val added = (1..22).map { addTopic(1, "Old topic $it", "2024-02-%02d".format(it)) }
        try {
            val main = fanMain()
            app.bottomTab(main, "Topics")
            val list = app.waitFor { main.findViewById<RecyclerView>(R.id.topic_list)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) >= 20 } }!!
            app.row(list, 19)
            app.waitFor { list.adapter!!.itemCount.takeIf { it == 24 } } ?: error("stalled at ${list.adapter!!.itemCount} rows")
        } finally {
            added.forEach { server.store.t("topics").remove(it.i("id")) }
        }
    }

    /** Adds a topic by user [userId] to the club, last updated on [day]. */
    private fun addTopic(userId: Int, title: String, day: String) = server.store.t("topics").add(obj("fanclubId" to 1, "userId" to userId, "type" to 0,
        "title" to title, "body" to "", "isOfficial" to false, "createdAt" to "${day}T10:00:00.000Z", "updatedAt" to "${day}T10:00:00.000Z"))

    /** Taps [ids] in the open sort/filter sheet, then its confirm button. */
    private fun choose(vararg ids: Int) {
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        ids.forEach { app.tap(sheet.findViewById<View>(it)) }
        app.tap(sheet.findViewById<View>(R.id.btnConfirm))
        app.idle(20)
    }

    private fun titles(list: RecyclerView) = app.rows(list).mapNotNull { it.findViewById<TextView>(R.id.topic_title)?.text?.toString() }.toList()
    private fun row(list: RecyclerView, title: String) = app.rows(list).first { app.viewWithText(it, title) != null }
}
