package jp.co.dravenex.fanicon.live

import android.content.pm.PackageManager
import android.view.View
import androidx.media3.ui.PlayerView
import jp.co.dravenex.fanicon.core.common.android.pip.HasPIPManager
import jp.co.dravenex.fanicon.core.common.android.pip.PIPManager
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LiveArchiveJobsTest : JobTest() {
    /**
     * A Premium member opens a past live from the timeline's live panel and skips ahead; the chat of that moment is
     * replayed. Replay during playback starts only once the media3 player reports playback, which this JVM can't give.
     * Then the archive goes to picture-in-picture (the device offers it) and is skipped and closed from the PiP window.
     */
    @Test fun replayTheChatOfAnArchive() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val main = app.fanMain(id = "mio_fan")
        app.clickText(main, "Scenes")
        var row: android.view.View? = app.waitFor { app.rowWithText(main.window.decorView, "Spring tour talk") }
        while (row != null && row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as? android.view.View
        app.tap(app.find<jp.co.dravenex.fanicon.scene.view.SceneLiveView>(row!!)!!)          // the card's live panel
        val archive = app.open(main, "LiveArchiveDetailPortraitActivity")
        assertTrue(app.texts(archive).contains("Spring tour talk"))
        val media = archive.intent.extras!!.keySet().mapNotNull { archive.intent.extras!!.get(it) as? jp.co.dravenex.fanicon.core.entity.MediaLiveEntity }.single()
        assertEquals(listOf(41, "https://media.example/lives/41/archive.m3u8", false), listOf(media.cardId, media.fileUrl, media.isOnLive))
        assertTrue(app.served("GET /api/fan/cards?fanclubId=1"))
        // The archive's HLS source can't be played here (no HLS module, no decoder): the player stays idle, but a seek
        // (the forward button) replays the chat around the new position from the server.
        val player = app.find<PlayerView>(archive.window.decorView)!!.player!!
        app.tap(archive.findViewById<View>(R.id.btn_forward))
        app.waitFor { player.takeIf { it.currentPosition == 10000L } } ?: error("no seek: ${player.currentPosition}")
        app.waitFor { app.served("GET /api/fan/lives/archive/41/chatMessages?fanclubId=1&sinceAt=1709668780").takeIf { it } }   // 10 s in, 30 s back
        val list = archive.findViewById<View>(R.id.live_archive_messages)
        fun chat(): List<String> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1200)
            return app.texts(list)
        }
        assertEquals(listOf("Yui", "Hello from Yui!", "Mio", "Mio is here too"), app.waitFor { chat().takeIf { "Mio is here too" in it } })
        assertTrue(app.served("GET /api/fan/cards/41/comments?fanclubId=1"))   // the comment count under the player

        // PiP: the header's button asks for it; once the system reports the small window, controls and chat are hidden.
        app.tap(archive.findViewById<View>(R.id.enable_pip_button))
        assertTrue(archive.isInPictureInPictureMode)
        archive.onPictureInPictureModeChanged(true, archive.resources.configuration)
        app.waitFor { list.takeIf { it.visibility == View.INVISIBLE } } ?: error("chat still shown in PiP")
        assertEquals(View.GONE, archive.findViewById<View>(R.id.live_header).visibility)
        assertTrue((context as HasPIPManager).pipManager.isInPipMode.value)
        // The PiP window's forward action (its broadcast to the app's receiver) skips 10 s more, and the chat follows.
        archive.sendBroadcast(PIPManager.createIntent(archive, PIPManager.Action.Forward))
        app.waitFor { player.takeIf { it.currentPosition == 20000L } } ?: error("PiP forward did not seek: ${player.currentPosition}")
        assertTrue(app.waitFor { app.served("GET /api/fan/lives/archive/41/chatMessages?fanclubId=1&sinceAt=1709668790").takeIf { it } } == true)
        // Its close action ends the archive screen.
        archive.sendBroadcast(PIPManager.createIntent(archive, PIPManager.Action.Close))
        app.waitFor { archive.takeIf { it.isFinishing } } ?: error("PiP close did not finish the archive")
    }
}
