package jp.co.dravenex.fanicon.start

import android.view.View
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.stubserver.b
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters

/** Switching between creator and fan mode from the drawers, the log-out from the creator's drawer and the opening of a club. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CreatorSwitchJobsTest : JobTest() {
    private fun session() = server.sessions.values.single { it.userId == 1 }

    @Test fun a_switchCreatorToFanAndBack() {
        val icon = app.creatorMain()
        assertEquals(1, session().iconFanclubId)
        app.clickText(app.openDrawer(icon), "Switch to fan mode")
        val fan = app.follow("FanMainActivity", app.nextStarted(icon))
        assertTrue(app.served("POST /api/icon/fanclubs/1/switch"))
        assertNull(session().iconFanclubId)
        assertTrue(app.served("GET /api/fan/fanclubs/1/startup"))
        val drawer = app.openDrawer(fan)
        app.tap(app.waitFor { drawer.findViewById<View>(jp.co.dravenex.fanicon.core.R.id.drawer_switch_to_icon_button).takeIf { it.isShown } }!!)
        val back = app.follow("IconMainActivity", app.nextStarted(fan))
        assertEquals(2, server.store.logLines.count { it.startsWith("POST /api/icon/fanclubs/1/switch") })
        assertEquals(1, session().iconFanclubId)
        assertTrue(app.texts(back).contains("Sales"))
    }

    @Test fun b_logOutFromCreatorDrawer() {
        val icon = app.follow("IconMainActivity")
        app.clickText(app.openDrawer(icon), "Log out")
        app.follow("FanclubTopActivity", app.nextStarted(icon))
        assertNull(App.commonStore.currentState?.user)
        assertNull(App.commonStore.currentState?.session)
        val before = server.store.logLines.size
        app.follow("FanclubTopActivity")   // the launcher now starts signed out
        assertTrue(server.store.logLines.drop(before).none { it.startsWith("GET /api/icon/") })
    }

    /** Ren's club is not open yet; the open-club row on top of his timeline opens it on the server and goes away. */
    @Test fun c_openClubFromTimeline() {
        val icon = app.creatorMain("ren@creator.example")
        val studio = server.store.fanclub(2)
        assertFalse(studio.b("isOpen"))
        app.clickText(icon, "Open the fan club")
        assertEquals(true, app.waitFor { studio.b("isOpen").takeIf { it } })
        assertEquals(true, app.waitFor { (app.viewWithText(icon.window.decorView, "Open the fan club") == null).takeIf { it } })
    }
}
