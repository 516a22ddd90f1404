package jp.co.dravenex.fanicon.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** While the server is in maintenance, choosing a fan club shows the maintenance screen with the server's message. */
class ShellMaintenanceJobsTest : JobTest() {
    @Test fun maintenanceScreenWhileTheServerIsDown() {
        val portal = app.signInAsFan()
        val before = server.store.logLines.size
        server.store.app["maintenance"] = "Back at 10:00"
        app.clickText(app.openDrawer(portal), "Aki's Room")
        val shown = app.show(app.startedUntil(portal, "MaintenanceActivity").last())
        assertTrue(app.served("GET /api/fan/fanclubs/1/startup"))
        assertTrue(app.texts(shown).contains("Back at 10:00"))
        app.idle(20)   // the screen asks the server again while it is shown, and stays while maintenance lasts
        assertTrue(server.store.logLines.drop(before).any { it.startsWith("POST /api/app/startup") })
        assertEquals(false, shown.isFinishing)
    }
}
