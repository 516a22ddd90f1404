package jp.co.dravenex.fanicon.topic

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** From the Topics tab's post button, a fan posts a topic and a quiz; a topic without a body can't be posted. */
class TopicPostJobsTest : JobTest() {
    @Test fun postATopicAndAQuiz() {
        val main = app.fanMain()
        app.bottomTab(main, "Topics")
        val topic = postScreen(main, R.id.post_topic_button, "TopicPostActivity")

        // Harmless mistake: a title without a body leaves "Post" off; tapping it sends nothing.
        fill(topic, "Favourite album?")
        assertFalse(post(topic))
        assertFalse(app.served("POST /api/fan/topics"))

        fill(topic, "Favourite album?", "Mine is the first one.")
        assertTrue(post(topic))
        app.waitFor { topic.takeIf { it.isFinishing } }!!

        val quiz = postScreen(main, R.id.post_quiz_button, "QuizPostActivity")
        fill(quiz, "My birthday month?", "Guess it!", "May", "June", "July", "August")
        assertTrue(post(quiz))
        app.waitFor { quiz.takeIf { it.isFinishing } }!!

        val mine = server.store.t("topics").where { it.s("userId") == "3" }
        assertEquals(listOf("Favourite album?" to "0", "My birthday month?" to "1"), mine.map { it.s("title") to it.s("type") })
        val q = server.store.t("quizzes").first { it.s("topicId") == mine[1].s("id") }!!
        assertEquals("May", q.s("answer"))
        assertEquals(listOf("May", "June", "July", "August"), q["selections"])
        assertEquals(2, server.store.logLines.count { it.startsWith("POST /api/fan/topics?") && it.endsWith("-> 200") })
    }

    private fun postScreen(main: Activity, button: Int, name: String): Activity {
        app.tap(main.findViewById<View>(R.id.topic_fab))
        app.tap(main.findViewById<View>(button))
        return app.open(main, name)
    }

    /** Types [texts] into the screen's text fields, in their order. */
    private fun fill(activity: Activity, vararg texts: String) {
        app.views(activity.window.decorView).filterIsInstance<EditText>().zip(texts.asSequence()).forEach { (field, text) -> field.setText(text) }
        app.idle(5)
    }

    /** Taps the toolbar's "Post"; false when it is off. */
    private fun post(activity: Activity): Boolean {
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        val enabled = menu.findItem(R.id.topic_post_create).isEnabled
        menu.performIdentifierAction(R.id.topic_post_create, 0)   // the menu runs only an enabled item
        app.idle(10)
        return enabled
    }
}
