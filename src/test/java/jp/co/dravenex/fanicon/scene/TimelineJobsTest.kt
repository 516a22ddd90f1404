package jp.co.dravenex.fanicon.scene

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class TimelineJobsTest : JobTest() {
    /** The timeline tab lists the club's posts from the server, pinned first, with their hashtags. */
    @Test fun a1_browseTheTimeline() {
        val list = timeline()
        val bodies = app.views(list).filterIsInstance<TextView>().filter { it.id == R.id.scene_item_body }.map { it.text.toString() }.toList()
        val pinned = server.store.cards.all().first { (it["fanclubId"] as Number).toInt() == 1 && it["isFixed"] == true }["body"] as String
        assertEquals(pinned, bodies.first())
        assertTrue(bodies.toString(), bodies.containsAll(listOf("Welcome to my room! #hello #music")))
        assertFalse("another club's post", bodies.any { it.contains("New canvas") })
        val tags = app.texts(main.findViewById<View>(R.id.scene_hashtag_list))
        assertTrue(tags.toString(), tags.containsAll(listOf("music", "hello", "live")))
        assertTrue(app.served("GET /api/fan/cards?fanclubId=1"))
        assertTrue(app.served("GET /api/fan/cards/tags?fanclubId=1"))
    }

    /** The card of a live that the fan's plan lets her watch shows no plan button. */
    @Test fun a2_noPlanButtonOnAWatchableLive() {
        val list = timeline()
        val card = app.waitFor { app.rows(list).firstOrNull { "Evening acoustic live" in app.texts(it) } }!!
        assertFalse(card.findViewById<View>(R.id.pran_button).isShown)
    }

    /** The translate button of a post shows its translated body under the original. */
    @Test fun a3_translateAPost() {
        val list = timeline()
        val button = app.rows(list).firstNotNullOf { it.findViewById<View>(R.id.scene_item_translate_button)?.takeIf { b -> b.isShown } }
        app.tap(button)
        val translated = app.waitFor { app.texts(list).firstOrNull { it.startsWith("[") } }
        assertTrue(translated, translated!!.startsWith("[en"))
        assertTrue(app.texts(list).toString(), translated.substringAfter("] ") in app.texts(list))   // the original stays
        assertTrue(app.served("POST /api/translate"))
    }

    private lateinit var main: android.app.Activity

    private fun timeline(): RecyclerView {
        // The first test signs in; later ones reopen the app, which returns to the club's main screen.
        main = if (jp.co.dravenex.fanicon.core.App.commonStore.currentState?.session?.fanclub == null) app.fanMain() else app.follow("FanMainActivity")
        app.clickText(main.findViewById<View>(jp.co.dravenex.fanicon.fan.R.id.layout_bottom_navi), "Scenes")
        val list = main.findViewById<RecyclerView>(R.id.scene_list)
        app.waitFor { list.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        app.idle(10)
        return list
    }
}
