package jp.co.dravenex.fanicon.start

import android.app.Activity
import android.content.Intent
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ban: the fan club bans Yui while she is in it; choosing the club again shows the ban screen. */
class ShellBanJobsTest : JobTest() {
    /** The intents started from now on, until one for [name]. */
    private fun startedUntil(activity: Activity, name: String): List<Intent> {
        val seen = mutableListOf<Intent>()
        while (seen.lastOrNull()?.component?.className?.endsWith(".$name") != true) seen += app.nextStarted(activity) ?: break
        return seen
    }

    @Test fun banScreenWhenTheClubBansTheFan() {
        val main = app.fanMain()
        server.store.t("bans").add(obj("fanclubId" to 1, "userId" to 3, "createdAt" to Store.now()))   // Aki bans Yui
        val before = server.store.logLines.size
        // "Back to Fanicon top" in the drawer: the portal over the main screen
        app.tap(app.openDrawer(main).findViewById<android.view.View>(jp.co.dravenex.fanicon.core.R.id.go_to_top_layout))
        val portal = app.show(startedUntil(main, "FanclubTopActivity").last())
        app.clickText(app.openDrawer(portal), "Aki's Room")   // the club chosen again asks the server for its startup
        val ban = app.show(startedUntil(main, "BanActivity").last())
        assertTrue(server.store.logLines.drop(before).any { it.startsWith("GET /api/fan/fanclubs/1/startup") })
        assertTrue(app.texts(ban).toString(), app.texts(ban).any { it.startsWith("Your account has been suspended") })
        assertEquals(true, App.commonStore.currentState?.fanState?.fanclubSessionState?.isBanned)
        app.clickText(ban, "Close")   // back to the club list
        assertEquals("FanclubTopActivity", startedUntil(ban, "FanclubTopActivity").last().component?.className?.substringAfterLast('.'))
    }
}
