package jp.co.dravenex.fanicon.live

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import jp.co.dravenex.fanicon.live.R as LiveR

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LiveChatJobsTest : JobTest() {
    /** A Premium member chats, sends a gift and a super comment, and likes during the live; an empty comment is not sent. */
    @Test fun chatGiftSuperCommentAndLike() {
        val main = app.fanMain(id = "mio_fan")
        app.tap(app.waitFor { main.findViewById<View>(jp.co.dravenex.fanicon.toppage.R.id.live_tab_view)?.takeIf { it.isShown } }!!)
        val viewer = app.open(main, "LiveViewingPortraitActivity")
        val input = viewer.findViewById<EditText>(LiveR.id.live_viewing_input_text)
        val send = viewer.findViewById<View>(LiveR.id.live_viewing_input_send)
        fun tap(v: View) { v.isEnabled = true; app.tap(v); app.idle() }
        input.requestFocus(); app.idle()                                      // the fan taps the comment field: its send button shows
        tap(send)                                                             // empty: nothing is sent
        for (text in listOf("Hello Aki!", "Play the new song please")) {
            input.requestFocus(); input.setText(text); tap(send)
            app.waitFor { server.store.t("liveMessages").first { it["body"] == text } }!!
            assertTrue(app.waitFor { app.texts(viewer).takeIf { text in it } } != null)
        }
        viewer.findViewById<View>(LiveR.id.live_viewing_input_like).apply { repeat(3) { app.tap(this) } }
        app.waitFor { server.store.t("liveLikes").all().takeIf { l -> l.sumOf { (it["count"] as Number).toInt() } == 3 } }!!
        // a gift from the gift panel
        app.tap(viewer.findViewById<View>(LiveR.id.live_viewing_input_gift)); app.idle()
        val giftList = app.waitFor { app.views(viewer.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == LiveR.id.rvGiftList && (it.adapter?.itemCount ?: 0) > 0 } }!!
        giftList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        giftList.layout(0, 0, 1080, 800)                                      // the pager's page, laid out as on a screen
        app.tap(giftList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(LiveR.id.gift_item_image)); app.idle()
        tap(viewer.findViewById<View>(LiveR.id.previewStampSendBtn))
        app.waitFor { server.store.t("liveMessages").first { it["type"] == 4 } }!!
        // a super comment: its panel preselects the first price; the comment goes with it
        input.requestFocus(); app.idle()                                      // in the comment field again: the super comment button shows
        tap(viewer.findViewById<View>(LiveR.id.live_viewing_input_super_comment_button))
        tap(app.waitFor { app.views(viewer.window.decorView).firstOrNull { it.id == LiveR.id.live_input_super_comment_confirm_button } }!!)
        input.setText("Congrats on the tour!"); tap(send)
        app.waitFor { server.store.t("liveMessages").first { it["type"] == 5 } }
        assertTrue(app.waitFor { app.texts(viewer).takeIf { it.containsAll(listOf("a gift", "Congrats on the tour!")) } } != null)
        assertEquals(listOf("Hello Aki!", "Play the new song please"), server.store.t("liveMessages").where { it["liveId"] == 40 && it["type"] == 0 }.map { it["body"] })
        assertEquals(listOf(-10, -10), server.store.t("pointHistories").where { it["userId"] == 4 && it["title"].toString().contains("in live 40") }.map { it["point"] })
    }

    /** Another viewer sends a 500-point gift anonymously: its banner on Mio's screen shows neither the sender's avatar nor name. */
    @Test fun hiddenSenderOfAnAnonymousGift() {
        val main = if (App.commonStore.currentState?.session == null) app.fanMain(id = "mio_fan") else app.follow("FanMainActivity")
        app.tap(app.waitFor { main.findViewById<View>(jp.co.dravenex.fanicon.toppage.R.id.live_tab_view)?.takeIf { it.isShown } }!!)
        val viewer = app.open(main, "LiveViewingPortraitActivity")
        // what Yui's app sends (a bouquet, anonymously), from outside Mio's app
        server.store.user(3)["freePoints"] = 1000
        server.sessions["yui-live"] = Session("yui-live", 3)
        (URL(server.apiUrl + "fan/lives/40/chatMessages").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Cookie", "connect.sid=yui-live"); setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write("type=4&giftId=3&isAnonymous=true".toByteArray()) }
            assertEquals(200, responseCode)
        }
        assertTrue(app.waitFor { app.texts(viewer).takeIf { "Someone sent a stamp" in it } } != null)   // the chat row, as anonymous
        app.idle()
        val banner = viewer.findViewById<View>(LiveR.id.live_viewing_gift_notification)
        assertEquals(View.GONE, banner.findViewById<View>(LiveR.id.live_viewing_gift_notification_user_name).visibility)
        assertEquals(View.GONE, banner.findViewById<View>(LiveR.id.live_viewing_gift_notification_user_image).visibility)
    }
}
