package jp.co.dravenex.fanicon.live

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.net.HttpURLConnection
import java.net.URL
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import jp.co.dravenex.fanicon.live.R as LiveR

class LiveGuestJobsTest : JobTest() {
    /** What the host's app sends (Aki, on air in club 1 with the seeded live 40), from outside this app: the server's answer. */
    private fun aki(path: String): String {
        server.sessions["aki-live"] = Session("aki-live", 1, 1, true)
        return (URL(server.apiUrl + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; setRequestProperty("Cookie", "connect.sid=aki-live"); doOutput = true; outputStream.close(); inputStream.bufferedReader().readText()
        }
    }

    private fun dialog(activity: android.app.Activity, tag: String) =
        app.waitFor { (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as? DialogFragment }

    /**
     * Ren (creator of club 2) opens Aki's collabo invitation, asks to join, and once Aki approves, the live screen opens as a guest.
     * Ren, signed in earlier with the app closed since, opens the link Aki shared: the system resolves it to the app.
     */
    @Test fun joinAnotherCreatorsLive() {
        val link = JSONObject(aki("icon/live/40/multihost/init")).getString("invitationUrl")
        val token = server.store.t("lives").get(40)!!["invitationToken"] as String
        app.creatorMain("ren@creator.example")
        app.closeAll()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        // Ren opens it before Aki is on air: the dialog says so; Ren closes the app and opens the link again once Aki is.
        val live = server.store.t("lives").get(40)!!.apply { this["isOnLive"] = false }
        val early = dialog(app.follow("IconMainActivity", view.setClassName(target.packageName, target.name)), "multihost_live_request_dialog")!!
        val reason = app.waitFor { early.dialog?.window?.decorView?.findViewById<TextView>(LiveR.id.join_message)?.takeIf { it.isShown } }!!
        assertEquals("The host's live has not started yet.", reason.text.toString())
        app.closeAll()
        live["isOnLive"] = true
        val main = app.follow("IconMainActivity", view)
        val request = dialog(main, "multihost_live_request_dialog")!!
        val requestButton = app.waitFor { request.dialog?.window?.decorView?.findViewById<View>(LiveR.id.request_button)?.takeIf { it.isEnabled && it.isShown } }!!
        app.tap(requestButton)
        app.waitFor { server.store.t("liveGuests").first { it["userId"] == 2 } }!!
        assertTrue(dialog(main, "multihost_live_waiting_approval_dialog") != null)
        aki("icon/live/40/multihost/1/approve")
        val publish = app.open(main, "LivePublishActivity")
        app.idle(20)
        assertTrue(app.texts(publish).contains("LIVE"))
        assertEquals(2, server.store.t("liveGuests").get(1)!!["status"])
        assertTrue(app.served("POST /api/icon/live/40/multihost/request_join?fanclubId=2&t=$token"))
    }
}
