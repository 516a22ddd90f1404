package jp.co.dravenex.fanicon.topic

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.list
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Job 58: the Topics tab lists the club's topics; a like and a notification toggle reach the server; sort/filter. */
class TopicBrowseJobsTest : JobTest() {
    @Test fun browseLikeAndFilterTopics() {
        val main = app.fanMain()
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
