package jp.co.dravenex.fanicon.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import jp.co.dravenex.fanicon.core.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 7: the server ends the session (forced logout), the server goes into maintenance (the ban: ShellBanJobsTest). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ShellSessionJobsTest : JobTest() {
    /** The intents started from now on, until one for [name]. */
    private fun startedUntil(activity: Activity, name: String): List<Intent> {
        val seen = mutableListOf<Intent>()
        while (seen.lastOrNull()?.component?.className?.endsWith(".$name") != true) seen += app.nextStarted(activity) ?: break
        return seen
    }

    @Test fun a_forcedLogoutWhenTheServerEndsTheSession() {
        val main = app.fanMain()
        val before = server.store.logLines.size
        server.sessions.clear()   // the server drops the session (e.g. the password changed elsewhere)
        val again = app.show(android.content.Intent(main.intent))   // the main screen made again asks for the fan's points
        val gone = app.show(startedUntil(again, "ForceLogoutActivity").last())
        assertTrue(server.store.logLines.drop(before).any { it.contains(" /api/") })
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        val intents = startedUntil(gone, "LoginActivity")
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit   // the portal under the login
        assertTrue(intents.last().getBooleanExtra("IS_TOKEN_EXPIRED", false))
        assertNull(App.commonStore.currentState?.user)
    }

    @Test fun c_maintenanceScreenWhileTheServerIsDown() {
        val portal = app.signInAsFan()   // signed in again after the forced logout
        val before = server.store.logLines.size
        server.store.app["maintenance"] = "Back at 10:00"
        app.clickText(app.openDrawer(portal), "Aki's Room")
        val shown = app.show(startedUntil(portal, "MaintenanceActivity").last())
        assertTrue(app.served("GET /api/fan/fanclubs/1/startup"))
        assertTrue(app.texts(shown).contains("Back at 10:00"))
        app.idle(20)   // the screen asks the server again while it is shown, and stays while maintenance lasts
        assertTrue(server.store.logLines.drop(before).any { it.startsWith("POST /api/app/startup") })
        assertEquals(false, shown.isFinishing)
    }
}
