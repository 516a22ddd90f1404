package jp.co.dravenex.fanicon.start

import jp.co.dravenex.fanicon.core.App
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The server ends the session (forced logout; the maintenance: ShellMaintenanceJobsTest, the ban: ShellBanJobsTest). */
class ShellSessionJobsTest : JobTest() {
    @Test fun forcedLogoutWhenTheServerEndsTheSession() {
        val main = app.fanMain()
        val before = server.store.logLines.size
        server.sessions.clear()   // the server drops the session (e.g. the password changed elsewhere)
        val again = app.show(android.content.Intent(main.intent))   // the main screen made again asks for the fan's points
        val gone = app.show(app.startedUntil(again, "ForceLogoutActivity").last())
        assertTrue(server.store.logLines.drop(before).any { it.contains(" /api/") })
        app.tap((ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        val intents = app.startedUntil(gone, "LoginActivity")
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit   // the portal under the login
        assertTrue(intents.last().getBooleanExtra("IS_TOKEN_EXPIRED", false))
        assertNull(App.commonStore.currentState?.user)
    }
}
