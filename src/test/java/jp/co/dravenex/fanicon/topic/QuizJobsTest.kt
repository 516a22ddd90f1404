package jp.co.dravenex.fanicon.topic

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import jp.co.dravenex.fanicon.stubserver.s
import jp.co.dravenex.fanicon.topic.quiz.correctuser.QuizCorrectUserListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

/** Job 61: a fan takes single quizzes from their topics; who answered right is listed. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class QuizJobsTest : JobTest() {
    companion object {
        /** Two more quizzes in Aki's club, so a serial run has three. */
        @BeforeClass @JvmStatic fun seed() {
            for ((title, sel) in listOf("Aki's favourite colour?" to listOf("Blue", "Red", "Green", "Yellow"), "Aki's first single?" to listOf("Sunrise", "Moon", "Rain", "Wind"))) {
                val t = server.store.t("topics").add(obj("fanclubId" to 1, "userId" to 1, "type" to 1, "title" to title, "body" to "", "isOfficial" to true,
                    "createdAt" to Store.now(), "updatedAt" to Store.now()))
                server.store.t("quizzes").add(obj("topicId" to t["id"], "fanclubId" to 1, "type" to 0, "title" to title, "selections" to sel, "answer" to sel[0], "createdAt" to Store.now()))
            }
        }
    }

    /** The device can play the quiz sounds (Robolectric's media player knows no file unless told). */
    @Before fun sounds() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
    }

    private fun fanMain(): Activity = (if (App.commonStore.currentState?.user == null) app.fanMain() else app.follow("FanMainActivity"))
        .also { app.bottomTab(it, "Topics") }

    private fun answers() = server.store.t("quizAnswers").where { it["userId"] == 3 }

    @Test fun a_singleQuizzesAndTheirCorrectUsers() {
        val main = fanMain()
        for ((title, choice) in listOf("Where was my first live?" to "Osaka", "Aki's favourite colour?" to "Red")) {
            app.clickText(main, title)
            val detail = app.open(main, "TopicDetailActivity")
            app.waitFor { detail.findViewById<View>(R.id.start_button)?.takeIf { it.isShown } }!!.performClick()
            val intent = app.nextStarted(detail)!!
            ShadowChoreographer.setPaused(true)   // frames only as the clock moves, else one idle() plays the 10 s timer out
            val quiz = app.show(intent)
            assertEquals(title, question(quiz))
            tap(quiz, choice)
            // Harmless mistake: a second tap after answering counts for nothing.
            tap(quiz, if (choice == "Red") "Blue" else "Tokyo")
            app.waitFor { quiz.takeIf { it.isFinishing } }!!   // the quiz closes by itself after showing the result
            ShadowChoreographer.setPaused(false)
            detail.finish()
        }
        assertEquals(listOf("Osaka" to true, "Red" to false), answers().map { it.s("selection") to it["isCorrect"] })
        assertTrue(app.served("POST /api/fan/topics/2/quizzes/1/start") && app.served("POST /api/fan/topics/3/quizzes/2/start"))

        // The first quiz's correct answerers: Yui is listed.
        app.clickText(main, "Where was my first live?")
        val detail = app.open(main, "TopicDetailActivity")
        app.waitFor { detail.findViewById<View>(R.id.quiz_correct_rate)?.takeIf { it.isShown } }!!.performClick()
        val dialog = app.waitFor { (detail as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<QuizCorrectUserListDialog>().firstOrNull()?.view }!!
        app.waitFor { app.viewWithText(dialog, "Yui") } ?: error("no Yui: ${app.texts(dialog)}")
        assertTrue(app.served("GET /api/topics/2/quizzes/1/correctUsers"))
    }

    /** The question of the shown quiz, once its four answers are open to a tap (not the last question's, answered). */
    private fun question(activity: Activity): String = app.waitFor {
        val buttons = listOf(R.id.selection1, R.id.selection2, R.id.selection3, R.id.selection4).map { activity.findViewById<View>(it) }
        activity.findViewById<View>(R.id.quiz_selection_wrapper)?.takeIf { w -> w.isShown && buttons.all { it.isEnabled && it.isActivated } }
            ?.let { activity.findViewById<TextView>(R.id.title).text.toString() }
    } ?: error("no open question: ${app.texts(activity)}")

    /** Taps the answer showing [text] in the shown quiz. */
    private fun tap(activity: Activity, text: String) {
        val ids = listOf(R.id.selection to R.id.selection1, R.id.selection_title_2 to R.id.selection2, R.id.selection_title_3 to R.id.selection3, R.id.selection_title_4 to R.id.selection4)
        val button = app.waitFor { ids.firstOrNull { activity.findViewById<TextView>(it.first).text.toString() == text }?.second }
            ?: error("no answer \"$text\": ${app.texts(activity)}")
        activity.findViewById<View>(button).performClick()
        app.idle(5)
    }
}
