package jp.co.dravenex.fanicon.topic

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.list
import jp.co.dravenex.fanicon.stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import jp.co.dravenex.fanicon.core.R as CoreR

/** Open a topic from the Topics tab, comment on it twice, turn its notifications on; an empty comment can't be sent. */
class TopicCommentJobsTest : JobTest() {
    @Test fun readATopicAndCommentOnIt() {
        val main = app.fanMain()
        app.bottomTab(main, "Topics")
        app.clickText(main, "What song next?")
        val detail = app.open(main, "TopicDetailActivity")
        app.waitFor { app.viewWithText(detail.window.decorView, "Tell me the song you want at the next live.") }!!

        val send = detail.findViewById<View>(CoreR.id.fanicon_input_send)
        for (text in listOf("Blue Sky, please!", "Or Red Moon")) {
            app.type(detail, CoreR.id.fanicon_input_text, text)
            assertTrue(send.isEnabled)
            app.tap(send)
            app.waitFor { app.views(detail.window.decorView).firstOrNull { it is TextView && it !is EditText && it.isShown && it.text.toString() == text } }
                ?: error("no \"$text\": ${app.texts(detail)}")
        }
        val comments = server.store.t("topicComments").where { it.s("topicId") == "1" }
        assertEquals(listOf("Blue Sky, please!", "Or Red Moon"), comments.map { it.s("body") })
        assertEquals(listOf("3", "3"), comments.map { it.s("userId") })

        // Harmless mistake: with the text cleared the send button is off, and nothing more is posted.
        app.type(detail, CoreR.id.fanicon_input_text, "")
        assertFalse(send.isEnabled)
        assertEquals(2, server.store.logLines.count { it.startsWith("POST /api/topics/1/comments") && it.endsWith("-> 200") })

        // Notifications for this topic: the bell asks first, then the server records it.
        shadowOf(detail).clickMenuItem(R.id.topic_detail_notification)
        app.idle()
        app.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        app.idle(10)
        assertTrue(3 in server.store.t("topics").get(1)!!.list("notifyTo"))
        server.store.logLines.filter { "topic" in it }.forEach { println("server: $it") }
    }
}
