package jp.co.dravenex.fanicon.live

import jp.co.dravenex.fanicon.start.AppDriver
import jp.co.dravenex.fanicon.start.storeEnvironment
import jp.co.dravenex.fanicon.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveArchiveJobsTest {
    private lateinit var app: AppDriver
    @Before fun setUp() { ShadowLog.stream = System.out; storeEnvironment(server); app = AppDriver(server) }
    @After fun stop() = app.closeAll()
    companion object {
        private lateinit var server: StubServer
        @BeforeClass @JvmStatic fun startServer() { server = StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /**
     * Job 38: a Premium member opens a past live from the timeline's live panel. Its chat replay starts only once the media3
     * player reports playback, which needs a real media source and decoder (neither exists in this JVM), so the test stops at the open archive.
     */
    @Test fun openAnArchive() {
        val main = app.fanMain(id = "mio_fan")
        app.clickText(main, "Scenes")
        var row: android.view.View? = app.waitFor { app.viewWithText(main.window.decorView, "Spring tour talk") }
        while (row != null && row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as? android.view.View
        app.find<jp.co.dravenex.fanicon.scene.view.SceneLiveView>(row!!)!!.performClick()          // the card's live panel
        val archive = app.open(main, "LiveArchiveDetailPortraitActivity")
        assertTrue(app.texts(archive).contains("Spring tour talk"))
        val media = archive.intent.extras!!.keySet().mapNotNull { archive.intent.extras!!.get(it) as? jp.co.dravenex.fanicon.core.entity.MediaLiveEntity }.single()
        assertEquals(listOf(41, "https://media.example/lives/41/archive.m3u8", false), listOf(media.cardId, media.fileUrl, media.isOnLive))
        assertTrue(app.served("GET /api/fan/cards?fanclubId=1"))
    }
}
