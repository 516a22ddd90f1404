/*
 * Drives a fan through liking posts on the Scenes timeline against the stub server, checking both
 * the stored like records and the counts the rows show. Rows are looked up by scrolling each
 * adapter position into view and matching text, because the list only holds views for visible
 * positions. The local helpers find the row again on every call instead of keeping a view. Free
 * likes come first, then a paid power tap with its points check, and last the power-tap dialog on
 * the detail screen surviving recreation.
 */
package jp.co.dravenex.fanicon.scene

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.b
import jp.co.dravenex.fanicon.stubserver.i
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/**
 * The fan likes posts on the timeline (SceneFragment2 in FanMainActivity) with the like button of each post —
 * taps within two seconds go to the server as one bulk like per post — and "power taps" one: a long press opens the
 * power-tap dialog (ScenePowerTapConfirmDialog), whose likes cost points.
 */
class SceneLikeJobsTest : JobTest() {
    companion object {
        /**
         * User 3 is the fan whose likes and points the test checks; 6000 free points leave room
         * for the 30-point power tap.
         */
        @BeforeClass @JvmStatic fun seed() { server.store.users.get(3)!!["freePoints"] = 6000 }
    }

    @Test fun likeAndPowerTapPosts() {
        val main = app.fanMain()
        app.clickText(main.findViewById<View>(jp.co.dravenex.fanicon.fan.R.id.layout_bottom_navi), "Scenes")
        val list = main.findViewById<RecyclerView>(R.id.scene_list)
        app.waitFor { list.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("empty timeline")
        app.idle(10)
        // Scrolls position by position and returns the first visible child showing the text, so
        // each call gets whatever row is bound to that post at that moment.
        fun row(body: String): View = app.waitFor {
            (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { p ->
                list.scrollToPosition(p); app.idle(1)
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { app.viewWithText(it, body) != null }
            }
        } ?: error("no post \"$body\"")
        fun like(body: String): View = row(body).findViewById<View>(R.id.scene_like_button).findViewById(jp.co.dravenex.fanicon.core.R.id.core_like_button)
        // Reads the count text inside the post's like button, which the assertions below compare
        // as strings.
        fun myCount(body: String) = (row(body).findViewById<View>(R.id.scene_like_button).findViewById<TextView>(jp.co.dravenex.fanicon.core.R.id.core_like_count_text)).text.toString()

        val likes = server.store.t("likes")
        val before = likes.all().size                                                   // the fan had liked the welcome post 3 times
        val (welcome, rehearsal) = listOf("Welcome to my room! #hello #music", "Rehearsal today #music #live")
        repeat(2) { app.tap(like(welcome)); app.idle() }
        app.tap(like(rehearsal))
        // Only records added after the seeded ones are counted, and their count fields are summed
        // per card, so two welcome taps give 1 to 2 whether they arrive as one record or two.
        fun sent() = likes.all().drop(before).filter { it.i("userId") == 3 && !it.b("paid") }.groupBy { it.i("cardId") }.mapValues { (_, l) -> l.sumOf { it.i("count") } }
        app.waitFor { sent().takeIf { it == mapOf(1 to 2, 2 to 1) } } ?: error("likes sent: ${sent()} ${server.store.logLines.takeLast(8)}")
        assertTrue(app.served("POST /api/fan/cards/1/bulkLike") && app.served("POST /api/fan/cards/2/bulkLike"))
        // The welcome post shows 5, its 3 earlier likes plus the 2 taps; the rehearsal post shows
        // its 1 tap.
        assertEquals(listOf("5", "1"), listOf(myCount(welcome), myCount(rehearsal)))

        like(rehearsal).performLongClick()                                              // the power tap
        val dialog = app.waitFor { (main as FragmentActivity).supportFragmentManager.findFragmentByTag("scene_power_tap_confirm_dialog") as? DialogFragment }!!
        val view = app.waitFor { dialog.view }!!
        val count = view.findViewById<EditText>(R.id.like_count_edit)
        val send = view.findViewById<View>(R.id.power_tap_button)
        count.setText(""); app.idle()
        assertFalse(send.isEnabled)                                                      // the mistake: no count, nothing to send
        count.setText("30"); app.idle()
        // Read just before sending so the check below expects exactly 30 fewer, e.g. 6000 becoming
        // 5970 if nothing else has spent points.
        val points = server.store.users.get(3)!!.i("freePoints")
        app.tap(send)
        app.waitFor { likes.all().firstOrNull { it.b("paid") } } ?: error("no power tap sent: ${server.store.logLines.takeLast(8)}")
        assertEquals(30, likes.all().single { it.b("paid") }.i("count"))
        assertEquals(points - 30, server.store.users.get(3)!!.i("freePoints"))
        assertTrue(app.served("POST /api/fan/cards/2/powerLike/30"))
        // 31 is the rehearsal post's earlier tap plus the 30 power-tap likes.
        app.waitFor { myCount(rehearsal).takeIf { it == "31" } } ?: error("count shown: ${myCount(rehearsal)}")

        // in the post's page, turned (recreated) while the power-tap dialog shows: the dialog comes back and still closes
        val tag = "scene_power_tap_confirm_dialog"
        app.clickText(main, rehearsal)
        val detail = app.open(main, "SceneDetailActivity") as FragmentActivity
        val content = detail.findViewById<RecyclerView>(R.id.scene_detail_content)
        app.waitFor { app.rows(content).firstNotNullOfOrNull { it.findViewById<View>(R.id.scene_like_button) } }!!
            .findViewById<View>(jp.co.dravenex.fanicon.core.R.id.core_like_button).performLongClick()
        app.waitFor { detail.supportFragmentManager.findFragmentByTag(tag)?.view } ?: error("no power-tap dialog")
        // Recreation gives a new activity instance, so everything after this goes through turned
        // and not the old detail reference.
        val turned = app.opened.single { it.get() === detail }.recreate().get() as FragmentActivity
        val again = app.waitFor { turned.supportFragmentManager.findFragmentByTag(tag)?.view } ?: error("no dialog after turning")
        app.tap(again.findViewById<View>(R.id.power_tap_close))
        app.waitFor { true.takeIf { turned.supportFragmentManager.findFragmentByTag(tag) == null } } ?: error("dialog stays open")
    }
}
