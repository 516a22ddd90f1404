package jp.co.dravenex.fanicon.scene

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Instant
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import jp.co.dravenex.fanicon.stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import jp.co.dravenex.fanicon.core.R as CoreR

/** Open a post from the timeline, read its comments, write two; an empty comment can't be sent. */
class SceneDetailJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() {   // the rehearsal post has 30 comments, more than one page (25)
            for (n in 1..30) server.store.comments.add(obj("cardId" to 2, "fanclubId" to 1, "userId" to 3, "type" to 0, "body" to "Comment $n",
                "isIcon" to false, "isManager" to false, "createdAt" to Store.now()))
            server.store.comments.where { it.s("body") == "Glad to be here!" }.single()["createdAt"] = Instant.parse(Store.now()).minusSeconds(5 * 3600).toString()
        }
    }

    @Test fun openAPostAndComment() {
        val main = app.fanMain()
        app.bottomTab(main, "Scenes")
        app.clickText(main, "Welcome to my room! #hello #music")
        val detail = app.open(main, "SceneDetailActivity")
        val root = detail.window.decorView
        val list = detail.findViewById<RecyclerView>(R.id.scene_detail_content)
        app.waitFor { app.rows(list).firstNotNullOfOrNull { app.viewWithText(it, "Glad to be here!") } }
            ?: error("no comment: ${app.texts(detail)}")
        val first = app.rows(list).map { app.texts(it) }.first { "Glad to be here!" in it }
        assertTrue("5 hours ago not in $first", "5 hours ago" in first)   // seeded 5 hours back

        val send = detail.findViewById<View>(CoreR.id.fanicon_input_send)
        for (text in listOf("Lovely song!", "See you at the live")) {
            app.type(detail, CoreR.id.fanicon_input_text, text)
            assertTrue(send.isEnabled)
            app.tap(send)
            // the list scrolls back to the post after a send: scroll down through the comments as a user would
            app.waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); app.views(list).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
                ?: error("no \"$text\": ${app.texts(detail)}")
        }
        val comments = server.store.comments.where { it.s("cardId") == "1" }
        assertEquals(listOf("Glad to be here!", "Lovely song!", "See you at the live"), comments.map { it.s("body") })
        assertEquals(listOf("3", "3", "3"), comments.map { it.s("userId") })
        assertEquals("", detail.findViewById<EditText>(CoreR.id.fanicon_input_text).text.toString())

        // Harmless mistake: an empty comment leaves the send button off and posts nothing more.
        app.type(detail, CoreR.id.fanicon_input_text, "")
        assertFalse(send.isEnabled)
        assertEquals(2, server.store.logLines.count { it.startsWith("POST /api/cards/1/comments") && it.endsWith("-> 200") })
        assertTrue(app.served("GET /api/fan/cards/1/comments"))

        // A post with more comments than one page: all of them, newest first, none repeated.
        detail.finish()
        app.clickText(main, "Rehearsal today #music #live")
        val many = app.open(main, "SceneDetailActivity").findViewById<RecyclerView>(R.id.scene_detail_content)
        assertEquals((30 downTo 1).map { "Comment $it" },
            app.waitFor { app.rows(many).flatMap { app.texts(it) }.filter { it.matches(Regex("Comment \\d+")) }.toList().takeIf { it.size >= 30 } })
    }
}
