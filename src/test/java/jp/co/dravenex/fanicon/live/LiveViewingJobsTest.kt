package jp.co.dravenex.fanicon.live

import android.view.View
import androidx.fragment.app.FragmentActivity
import java.util.Date
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity
import jp.co.dravenex.fanicon.live.viewing.LiveViewingActivity
import jp.co.dravenex.fanicon.live.viewing.LiveViewingPortraitActivity
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.net.HttpURLConnection
import java.net.URL
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LiveViewingJobsTest : JobTest() {
    /** The top page shows the club's running live; the viewer joins it, and shows when the creator's stream ends. */
    @Test fun watchALive() {
        val main = app.fanMain()
        app.tap(app.waitFor { main.findViewById<View>(jp.co.dravenex.fanicon.toppage.R.id.live_tab_view)?.takeIf { it.isShown } }!!)
        val viewer = app.open(main, "LiveViewingPortraitActivity")
        app.waitFor { server.store.t("liveViews").first { it["userId"] == 3 } }!!
        assertTrue(app.texts(viewer).contains("Evening acoustic live"))
        assertEquals(listOf(3), server.store.t("lives").get(40)!!["viewers"])
        assertFalse(app.texts(viewer).contains("The live has ended"))
        // the gift panel's tabs wait for the gift button
        val stampTabs = viewer.findViewById<View>(R.id.live_viewing_input_stamp_tab)
        assertFalse(stampTabs.isShown)
        app.tap(viewer.findViewById<View>(R.id.live_viewing_input_gift)); app.idle()
        assertTrue(stampTabs.isShown)
        // the creator's broadcast ends at the ingest; the viewer hears it through the live's alive flag
        (URL(server.baseUrl + "/ingest/sk_seed40/disconnected").openConnection() as HttpURLConnection).apply { requestMethod = "POST"; responseCode }
        assertTrue(app.waitFor { app.texts(viewer).takeIf { "The live has ended" in it } } != null)
        assertTrue(app.served("POST /api/fan/lives/40/join") && server.store.t("lives").get(40)!!["isOnLive"] == false)
    }

    /** Opened while no one is signed in (no fan or creator session user), the viewing screen closes instead of staying half set up (runs first, before anyone signs in). */
    @Test fun viewingWithoutASessionUserCloses() {
        val portal = app.portal() as FragmentActivity
        LiveViewingActivity.start(portal, LiveViewingEntity(id = 40, cardId = 40, fanclubId = 1, fanclubName = "Aki's Room",
            user = MinimalUserEntity(1, "Aki", ""), type = Const.LiveType.LIVE.id, orientation = Const.LiveOrientation.PORTRAIT,
            title = "Evening acoustic live", firebaseUrl = null, liveServerUrl = null, playbackUrl = null, createdAt = Date()))
        val viewer = Robolectric.buildActivity(LiveViewingPortraitActivity::class.java, app.nextStarted(portal)).create().also { app.opened += it }
        assertTrue(viewer.get().isFinishing)
    }
}
