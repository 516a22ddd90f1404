package jp.co.dravenex.fanicon.lot

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.lot.top.open.LotFragment
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/**
 * The fan's "Scratch" tab: the collection list (lots drawn in / all lots), a collection's prizes, and its draw
 * history. The fan has drawn twice in "Spring scratch" and never in "New year scratch".
 */
class LotCollectionJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() {
            listOf(3, 2).forEachIndexed { i, item -> server.store.t("draws").add(mutableMapOf("lotId" to 1, "lotItemId" to item, "userId" to 3,
                "fanclubId" to 1, "by" to "points", "createdAt" to "2024-03-0${i + 2}T10:00:00.000Z")) }
        }
    }

    private fun served(path: String, query: String = "") = server.store.logLines.any { it.startsWith("GET $path?") && query in it && it.endsWith("-> 200") }

    @Test fun browseCollectionsAndDrawHistory() {
        val main = app.fanMain() as FragmentActivity
        app.idle(20)
        app.views(main.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == "Scratch" }.last()
            .let { v -> app.tap(generateSequence(v) { it.parent as? View }.first { it.isClickable }) }
        val lot = app.waitFor { app.fragments(main.supportFragmentManager).filterIsInstance<LotFragment>().firstOrNull()?.takeIf { "Spring scratch" in app.texts(it.requireView()) } }!!
        app.tap(lot.requireView().findViewById<View>(R.id.lot_list_button))
        val list = app.open(main, "LotCollectionListActivity")
        // Tab 1 (drawn in) lists only "Spring scratch"; tab 2 (all) lists both lots.
        assertNotNull(app.waitFor { app.texts(list).takeIf { t -> t.count { it == "Spring scratch" } == 2 && "New year scratch" in t } })
        assertEquals(1, app.texts(list).count { it == "New year scratch" })
        assertTrue(served("/api/fan/lots", "filterByUser=true") && served("/api/fan/lots", "filterByUser=false"))
        // A row opens its collection: every prize of the lot, by rank.
        app.clickText(list, "Spring scratch")
        val detail = app.open(list, "LotCollectionDetailActivity")
        val prizes = listOf("Signed photo", "Voice message", "Thank-you note")
        val rows = app.find<jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailListView>(detail.window.decorView)!!
        assertNotNull(app.waitFor { app.rows(rows).flatMap { app.texts(it) }.toList().takeIf { t -> prizes.all { p -> t.any { p in it } } } })
        assertTrue(served("/api/fan/lots/1", "userId=3"))
        // The fan holds prizes, so the toolbar offers the draw history: the two draws, newest first.
        val toolbar = app.find<Toolbar>(detail.window.decorView)!!
        assertNotNull(app.waitFor { toolbar.menu.findItem(R.id.lot_collection_nav_history)?.takeIf { it.isVisible } })
        toolbar.menu.performIdentifierAction(R.id.lot_collection_nav_history, 0)
        val history = app.open(detail, "LotHistoryActivity")
        val drawn = app.waitFor { app.texts(history).filter { it == "Thank-you note" || it == "Voice message" }.takeIf { it.size == 2 } }
        assertEquals(listOf("Voice message", "Thank-you note"), drawn)
        assertTrue(served("/api/fan/users/3/lotItems", "lotId=1"))
        assertEquals(2, server.store.t("draws").where { it["userId"] == 3 && it["lotId"] == 1 }.size)
    }
}
