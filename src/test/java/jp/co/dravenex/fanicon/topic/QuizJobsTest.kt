package jp.co.dravenex.fanicon.topic

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import jp.co.dravenex.fanicon.stubserver.s
import jp.co.dravenex.fanicon.topic.quiz.challenge.multi.MultiQuizFragment
import jp.co.dravenex.fanicon.topic.quiz.correctuser.QuizCorrectUserListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

/** A fan takes single quizzes from their topics and a serial quiz with its ranking; who answered right is listed. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class QuizJobsTest : JobTest() {
    companion object {
        /** Two more quizzes in Aki's club, so a serial run has three; Mio has answered the first quiz wrong. */
        @BeforeClass @JvmStatic fun seed() {
            for ((title, sel) in listOf("Aki's favourite colour?" to listOf("Blue", "Red", "Green", "Yellow"), "Aki's first single?" to listOf("Sunrise", "Moon", "Rain", "Wind"))) {
                val t = server.store.t("topics").add(obj("fanclubId" to 1, "userId" to 1, "type" to 1, "title" to title, "body" to "", "isOfficial" to true,
                    "createdAt" to Store.now(), "updatedAt" to Store.now()))
                server.store.t("quizzes").add(obj("topicId" to t["id"], "fanclubId" to 1, "type" to 0, "title" to title, "selections" to sel, "answer" to sel[0], "createdAt" to Store.now()))
            }
            server.store.t("quizAnswers").add(obj("quizId" to 1, "fanclubId" to 1, "userId" to 4, "selection" to "Tokyo", "isCorrect" to false, "serial" to false, "createdAt" to Store.now()))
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
            app.tap(app.waitFor { detail.findViewById<View>(R.id.start_button)?.takeIf { it.isShown } }!!)
            val intent = app.nextStarted(detail)!!
            ShadowChoreographer.setPaused(true)   // frames only as the clock moves, else one idle() plays the 10 s timer out
            val quiz = app.show(intent)
            assertEquals(title, question(quiz))
            tap(quiz, choice)
            // Harmless mistake: a second tap after answering counts for nothing.
            tap(quiz, if (choice == "Red") "Blue" else "Tokyo")
            app.waitFor { quiz.takeIf { it.isFinishing } }!!   // the quiz closes by itself after showing the result
            ShadowChoreographer.setPaused(false)
            // Back to the list: the detail is gone (a live one would also start its quiz on the next "start" event).
            close(quiz, detail)
        }
        app.waitFor { answers().takeIf { it.size == 2 } }
        assertEquals(listOf("Osaka" to true, "Red" to false), answers().map { it.s("selection") to it["isCorrect"] })
        assertTrue(app.served("POST /api/fan/topics/2/quizzes/1/start") && app.served("POST /api/fan/topics/3/quizzes/2/start"))

        // The first quiz's correct answerers: Yui is listed.
        app.clickText(main, "Where was my first live?")
        val detail = app.open(main, "TopicDetailActivity")
        // One right of two answers (Yui's and Mio's): 50%.
        app.waitFor { detail.findViewById<TextView>(R.id.percent)?.takeIf { it.isShown && it.text.toString() == "50%" } } ?: error("no 50%: ${app.texts(detail)}")
        app.tap(app.waitFor { detail.findViewById<View>(R.id.quiz_correct_rate)?.takeIf { it.isShown } }!!)
        val dialog = app.waitFor { (detail as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<QuizCorrectUserListDialog>().firstOrNull()?.view }!!
        app.waitFor { app.viewWithText(dialog, "Yui") } ?: error("no Yui: ${app.texts(dialog)}")
        assertTrue(app.served("GET /api/topics/2/quizzes/1/correctUsers"))
    }

    @Test fun b_serialQuizAndRanking() {
        val main = fanMain()
        click(main, R.id.topic_quiz_ranking_button)
        val multi = app.open(main, "MultiQuizChallengeActivity")
        app.waitFor { app.served("GET /api/fan/topics/serialQuiz/ranking?fanclubId=1") }!!

        // Harmless mistake: a wrong answer ends the run at once, with no score.
        click(multi, R.id.multi_quiz_action_start)
        ShadowChoreographer.setPaused(true)   // from here the quiz timer runs only as the clock moves
        tap(multi, wrong(question(multi)))
        val firstRun = (multi as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MultiQuizFragment>().single()
        click(multi, R.id.quiz_back)
        app.waitFor { multi.findViewById<TextView>(R.id.multi_quiz_ranking_score)?.takeIf { it.isShown } }!!
        // The run's page fades out (300 ms) before its view is destroyed, which disposes the shared quiz store: wait for it.
        app.waitFor { firstRun.takeIf { it.view == null } }!!

        // Retry: all three right, and Yui tops the ranking with 3.
        click(multi, R.id.multi_quiz_action_retry)
        repeat(3) { tap(multi, right(question(multi))) }
        click(multi, R.id.quiz_back)
        app.waitFor { multi.findViewById<TextView>(R.id.multi_quiz_result_best_score_value)?.takeIf { it.isShown && it.text.contains("3") } }
            ?: error("no best score: ${app.texts(multi)}")
        assertEquals(listOf(0, 3), server.store.t("serialRuns").where { it["userId"] == 3 }.map { it["score"] })
        assertEquals(2, server.store.logLines.count { it.startsWith("POST /api/fan/topics/serialQuiz/finish") && it.endsWith("-> 200") })

        // The share permission request is cancelled (no results): nothing is shared.
        multi.onRequestPermissionsResult(Const.PermissionRequestCode.REQUEST_WRITE_MEDIA_PERMISSION.value, emptyArray(), IntArray(0))
        app.idle()
        assertFalse(Intent.ACTION_SEND in generateSequence { shadowOf(multi).nextStartedActivity }.map { it.action }.toList())
    }

    /** Closes finished screens as the system would: paused, stopped, destroyed. */
    private fun close(vararg activities: Activity) = activities.forEach { a ->
        app.opened.first { it.get() === a }.pause().stop().destroy()
        app.opened.removeAll { it.get() === a }
    }

    private fun click(activity: Activity, id: Int) =
        app.tap(app.waitFor { activity.findViewById<View>(id)?.takeIf { it.isShown } }!!)

    /** The question of the shown quiz, once its four answers are open to a tap (not the last question's, answered). */
    private fun question(activity: Activity): String = app.waitFor {
        val buttons = listOf(R.id.selection1, R.id.selection2, R.id.selection3, R.id.selection4).map { activity.findViewById<View>(it) }
        activity.findViewById<View>(R.id.quiz_selection_wrapper)?.takeIf { w -> w.isShown && buttons.all { it.isEnabled && it.isActivated } }
            ?.let { activity.findViewById<TextView>(R.id.title).text.toString() }
    } ?: error("no open question: ${app.texts(activity)}")

    private fun quizRow(title: String) = server.store.t("quizzes").first { it.s("title") == title }!!
    private fun right(title: String) = quizRow(title).s("answer")!!
    @Suppress("UNCHECKED_CAST") private fun wrong(title: String) = (quizRow(title)["selections"] as List<String>).last()

    /** Taps the answer showing [text] in the shown quiz. */
    private fun tap(activity: Activity, text: String) {
        val ids = listOf(R.id.selection to R.id.selection1, R.id.selection_title_2 to R.id.selection2, R.id.selection_title_3 to R.id.selection3, R.id.selection_title_4 to R.id.selection4)
        val button = app.waitFor { ids.firstOrNull { activity.findViewById<TextView>(it.first).text.toString() == text }?.second }
            ?: error("no answer \"$text\": ${app.texts(activity)}")
        app.tap(activity.findViewById<View>(button))
    }
}
