/*
 * Drives the creator's Topics screens and checks each change in two places: the server store row
 * and the list row. The seed adds two fan topics once per class. openTopic opens a detail page and
 * waits for its content. back() waits for that page to finish and hands its result to the list
 * activity by hand. The final assertion fixes both the order and the count of moderation POSTs.
 */
package jp.co.dravenex.fanicon.topic

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The creator makes a fan's topic official and an official one unofficial, and deletes a fan's topic (after first cancelling). */
class TopicModerationJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() {
            for (title in listOf("Yui's live memories", "Buy my old goods!"))
                server.store.t("topics").add(obj("fanclubId" to 1, "userId" to 3, "type" to 0, "title" to title, "body" to "From Yui", "isOfficial" to false,
                    "createdAt" to Store.now(), "updatedAt" to Store.now()))
        }
    }

    private fun topic(title: String) = server.store.t("topics").first { it["title"] == title }

    @Test fun officializeUnofficializeAndDelete() {
        val main = app.creatorMain()
        app.clickText(main, "Group chat")
        app.clickText(main, "Topic")
        // Four rows means the two seeded fan topics plus the two topics already there. The final
        // POST list relies on the seeded ones getting ids 3 and 4.
        val list = app.waitFor { main.findViewById<RecyclerView>(R.id.topic_list)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) >= 4 } }
            ?: error("no topics: ${app.texts(main)}")

        // A fan's topic made official from its page; the list shows it official on return.
        var detail = openTopic(main, "Yui's live memories")
        app.tap(app.waitFor { detail.findViewById<View>(R.id.topic_official_button)?.takeIf { it.isShown } }!!)
        app.waitFor { topic("Yui's live memories")!!["isOfficial"].takeIf { it == true } }!!
        // This checks which drawable the page's button was built from, so it proves the page
        // itself updated, not just the store.
        app.waitFor { detail.findViewById<android.widget.ImageView>(R.id.topic_official_button)
            .takeIf { shadowOf(it.drawable).createdFromResId == R.drawable.ic_topic_official } } ?: error("page not official")
        // The toolbar's home item closes the page, and the result then goes to the list through
        // back().
        shadowOf(detail).clickMenuItem(android.R.id.home)
        back(main, detail)
        app.waitFor { row(list, "Yui's live memories").findViewById<View>(R.id.topic_official_button).takeIf { it.isShown } }
            ?: error("not official: ${row(list, "Yui's live memories").findViewById<View>(R.id.topic_official_button).visibility} ${app.texts(list)}")

        // An official topic made unofficial from the list: its mark goes.
        app.tap(row(list, "What song next?").findViewById<View>(R.id.topic_official_button))
        app.waitFor { topic("What song next?")!!["isOfficial"].takeIf { it == false } }!!
        app.waitFor { row(list, "What song next?").findViewById<View>(R.id.topic_official_button).takeIf { !it.isShown } }!!

        // Deleting a fan's topic from its page's menu: cancelled first (nothing happens), then confirmed.
        detail = openTopic(main, "Buy my old goods!")
        // Cancel runs first, then confirm. The popup menu is opened again on each pass because
        // each dialog closes it.
        for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            shadowOf(detail).clickMenuItem(R.id.icon_topic_more)
            // The more menu is a popup ListView, so the delete row is found by its label text
            // rather than by position.
            val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
            val delete = (0 until menu.adapter.count).firstOrNull { i -> app.find<TextView>(menu.adapter.getView(i, null, menu))?.text?.toString() == (detail.getString(jp.co.dravenex.fanicon.coreres.R.string.common_menudelete)) }
                ?: error("menu ${(0 until menu.adapter.count).map { app.find<TextView>(menu.adapter.getView(it, null, menu))?.text }}")
            menu.performItemClick(null, delete, 0)
            app.idle()
            app.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(button))
            app.idle(5)
            // After a cancel, the page must still be open and the row must still exist in the
            // store.
            if (button == DialogInterface.BUTTON_NEGATIVE) assertTrue(!detail.isFinishing && topic("Buy my old goods!") != null)
        }
        back(main, detail)
        // topic() returns null once the row is gone. Because waitFor stops only on a non-null
        // value, null is mapped to true here.
        app.waitFor { topic("Buy my old goods!").let { if (it == null) true else null } }!!
        app.waitFor { app.rows(list).none { app.viewWithText(it, "Buy my old goods!") != null }.takeIf { it } }!!
        assertNull(topic("Buy my old goods!"))
        // The query string and the status part " ->" are stripped, so any extra or reordered
        // icon-topic POST fails this check.
        assertEquals(listOf("POST /api/icon/topics/3/officialize", "POST /api/icon/topics/1/unofficialize", "POST /api/icon/topics/4/delete"),
            server.store.logLines.filter { it.startsWith("POST /api/icon/topics/") }.map { it.substringBefore("?").substringBefore(" ->") })
    }

    private fun openTopic(main: Activity, title: String): Activity {
        app.clickText(main, title)
        val detail = app.open(main, "TopicDetailActivity")
        // The seeded topics show the body "From Yui". Other topics are matched by their title
        // instead.
        app.waitFor { app.viewWithText(detail.window.decorView, "From Yui") ?: app.viewWithText(detail.window.decorView, title) }!!
        return detail
    }

    /** The topic page closed: its result goes back to the list that opened it. */
    private fun back(main: Activity, detail: Activity) {
        app.waitFor { detail.takeIf { it.isFinishing } }!!
        // Robolectric does not deliver activity results by itself, so the page's result code and
        // data are passed to the list here.
        shadowOf(main).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        app.idle(10)
    }

    /** The list row of [title], the list scrolled to it. */
    private fun row(list: RecyclerView, title: String): View =
        app.rows(list).firstOrNull { r -> r.findViewById<TextView>(R.id.topic_title)?.text?.toString() == title }
            ?: error("no row $title: ${app.texts(list)}")
}
