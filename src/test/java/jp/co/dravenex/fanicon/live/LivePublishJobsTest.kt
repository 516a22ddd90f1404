package jp.co.dravenex.fanicon.live

import android.app.Activity
import android.app.AlertDialog
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.live.publish.LivePublishActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import android.view.View
import android.widget.EditText
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import jp.co.dravenex.fanicon.live.R as LiveR

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LivePublishJobsTest : JobTest() {
    private fun creatorMain(): Activity =
        if (App.commonStore.currentState?.session == null) app.creatorMain() else app.follow("IconMainActivity")

    private fun confirm(button: Int = AlertDialog.BUTTON_POSITIVE) {
        app.idle()
        val d = ShadowAlertDialog.getLatestDialog()
        app.tap((d as? android.app.AlertDialog)?.getButton(button) ?: (d as androidx.appcompat.app.AlertDialog).getButton(button))
        app.idle()
    }

    /** The timeline's live button → the live screen → a title → start, confirmed: the screen once the stream is on air. */
    private fun goOnAir(title: String, configure: (Activity) -> Unit = {}): Activity {
        val main = creatorMain()
        app.clickText(main, "Timeline")
        app.tap(app.waitFor { main.findViewById<View>(jp.co.dravenex.fanicon.scene.R.id.scene_fab)?.takeIf { it.isShown } }!!)
        app.idle()
        app.tap(main.findViewById<View>(jp.co.dravenex.fanicon.scene.R.id.scene_fab_live))
        val publish = app.open(main, "LivePublishActivity")
        app.waitFor { publish.findViewById<EditText>(LiveR.id.live_publish_setting_title) }!!.setText(title)
        configure(publish)
        app.tap(publish.findViewById<View>(LiveR.id.live_publish_start))
        confirm()
        app.waitFor { server.store.t("lives").first { it["title"] == title && it["isOnLive"] == true } }
        app.idle(20)
        return publish
    }

    /**
     * A creator's stored session holds no club (the app restarts into the live screen): the screen closes at once, and
     * the app taking it down throws nothing. Runs first, so the store is made from that stored session; signs out after.
     */
    @Test fun a0_openedWithNoClubStored() {
        server.sessions["aki-live"] = jp.co.dravenex.fanicon.stubserver.Session("aki-live", 1, 1)
        val prefs = java.io.File(RuntimeEnvironment.getTempDirectory().createIfNotExists("jp.co.dravenex.yappli-dataDir").toFile(), "shared_prefs")
        prefs.mkdirs()
        java.io.File(prefs, "fanicon.session.xml").writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n<string name=\"sid\">aki-live</string>\n<int name=\"mode\" value=\"1\" />\n</map>\n")
        try {
            val controller = Robolectric.buildActivity(LivePublishActivity::class.java).create()
            val publish = controller.get()
            assertEquals(listOf(true, null), listOf(App.commonStore.isIcon, App.commonStore.currentState?.fanclub))
            // As the platform does: a screen finished in onCreate is destroyed at once; an open one is stopped when the user leaves it.
            if (!publish.isFinishing) controller.start().resume().pause().stop()
            controller.destroy()
            assertTrue(publish.isFinishing)
        } finally {
            App.commonStore.dispatch(SessionActionCreator.createLogoutAction())
            app.waitFor { true.takeIf { App.commonStore.currentState?.commonSessionState?.sid == null } }!!
        }
    }

    /** The creator opens the live screen from the timeline's button, titles the live and goes on air (a cancelled start sends nothing). */
    @Test fun a_broadcastALive() {
        val publish = goOnAir("Morning practice") { p ->
            app.tap(p.findViewById<View>(LiveR.id.live_publish_start))
            confirm(AlertDialog.BUTTON_NEGATIVE)
            assertFalse(app.served("POST /api/live/streams/initialize"))
        }
        val live = server.store.t("lives").first { it["title"] == "Morning practice" }!!
        assertTrue(app.texts(publish).containsAll(listOf("LIVE", "Morning practice")))
        assertEquals(listOf(true, 0, 1), listOf(live["isOnLive"], live["type"], live["userId"]))
        assertTrue(app.served("POST /ingest/${live["liveKey"]}/connected"))
    }

    /** The creator ends the live, sees its report and deletes the archive. */
    @Test fun b_finishAndDeleteArchive() {
        val publish = goOnAir("Night talk")
        val live = server.store.t("lives").first { it["title"] == "Night talk" }!!
        app.tap(publish.findViewById<View>(LiveR.id.live_publish_live_close))
        confirm()
        app.waitFor { server.store.t("lives").first { it["title"] == "Night talk" && it["isOnLive"] == false } }
        app.idle(20)
        assertTrue(app.texts(publish).containsAll(listOf("Live ended", "Thank you for your live.")))
        assertTrue(app.served("GET /api/icon/live/${live["id"]}/report") && live["fileUrl"] != null)
        app.tap(publish.findViewById<View>(LiveR.id.live_publish_archive_file_delete))
        app.waitFor { publish.takeIf { it.isFinishing } }!!
        assertEquals(listOf(true, null), listOf(live["archiveDeleted"], live["fileUrl"]))
    }

    /** What another creator's app sends (Ren, owner of club 2), from outside this app. */
    private fun ren(method: String, path: String): String {
        server.sessions["ren-live"] = jp.co.dravenex.fanicon.stubserver.Session("ren-live", 2, 2, true)
        val c = java.net.URL(server.apiUrl + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method; c.setRequestProperty("Cookie", "connect.sid=ren-live")
        if (method == "POST") { c.doOutput = true; c.outputStream.close() }
        return c.inputStream.use { String(it.readBytes()) }
    }

    private fun fragment(activity: Activity, name: String): androidx.fragment.app.Fragment? {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager).firstOrNull { it.javaClass.simpleName == name && it.isAdded }
    }

    /** The host invites creators to a collabo live by link, then rejects one request and approves the next. */
    @Test fun c_hostAMultihostLive() {
        val publish = goOnAir("Duet night")
        val live = server.store.t("lives").first { it["title"] == "Duet night" }!!
        app.tap(publish.findViewById<View>(LiveR.id.live_publish_collabo_live))
        val invite = app.waitFor { fragment(publish, "MultihostLiveInviteDialog") as? androidx.fragment.app.DialogFragment }!!
        val sheet = invite.dialog!!.window!!.decorView
        assertTrue(app.waitFor { app.texts(sheet).takeIf { "Ren Sato" in it } } != null)      // the creators who may be invited
        app.tap(sheet.findViewById<View>(LiveR.id.invite_link_button)); app.idle()
        val confirmShare = ShadowAlertDialog.getLatestDialog()
        app.tap(confirmShare.findViewById<View>(LiveR.id.ok_button))
        val shared = app.nextStarted(publish)!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        val token = live["invitationToken"] as String
        assertTrue(shared.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("/web/multihost/${live["fanclubId"]}/${live["id"]}?t=$token"))
        for (answer in listOf(LiveR.id.reject_button, LiveR.id.approve_button)) {
            assertTrue(ren("GET", "icon/live/${live["id"]}/multihost/status?t=$token").contains("\"canRequestJoin\":true"))
            ren("POST", "icon/live/${live["id"]}/multihost/request_join?fanclubId=2&t=$token")
            val approval = app.waitFor { fragment(publish, "MultihostLiveApprovalDialog") as? androidx.fragment.app.DialogFragment }!!
            app.tap(approval.dialog!!.window!!.decorView.findViewById<View>(answer))
            app.waitFor { approval.takeIf { !it.isAdded } }
        }
        assertTrue(app.served("POST /api/icon/live/${live["id"]}/multihost/1/reject") && app.served("POST /api/icon/live/${live["id"]}/multihost/1/approve"))
        assertTrue(server.store.t("liveGuests").get(1)!!["status"] == 2)
    }

    /** The creator sets up a radio (voice-only) live before starting it. */
    @Test fun d_configureARadioLive() {
        val publish = goOnAir("Radio hour") { p ->
            app.tap(p.findViewById<View>(LiveR.id.live_publish_setting_radio)); app.idle()
        }
        val live = server.store.t("lives").first { it["title"] == "Radio hour" }!!
        assertTrue(app.texts(publish).containsAll(listOf("RADIO", "Radio hour")))
        assertEquals(1, live["type"])
    }
}
