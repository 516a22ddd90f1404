package jp.co.dravenex.fanicon.live

import android.view.View
import androidx.media3.ui.PlayerView
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LiveArchiveJobsTest : JobTest() {
    /**
     * Job 38: a Premium member opens a past live from the timeline's live panel and skips ahead; the chat of that moment is
     * replayed. Replay during playback starts only once the media3 player reports playback, which this JVM can't give.
     */
    @Test fun job38_replayTheChatOfAnArchive() {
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
        // The archive's HLS source can't be played here (no HLS module, no decoder): the player stays idle, but a seek
        // (the forward button) replays the chat around the new position from the server.
        app.idle(20)
        archive.findViewById<View>(R.id.btn_forward).performClick()
        app.idle(30)
        assertEquals(10000L, app.find<PlayerView>(archive.window.decorView)!!.player!!.currentPosition)
        assertTrue(app.served("GET /api/fan/lives/archive/41/chatMessages?fanclubId=1&sinceAt=1709668780"))   // 10 s in, 30 s back
        val list = archive.findViewById<View>(R.id.live_archive_messages)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1200)
        assertEquals(listOf("Yui", "Hello from Yui!", "Mio", "Mio is here too"), app.texts(list))
        assertTrue(app.served("GET /api/fan/cards/41/comments?fanclubId=1"))   // the comment count under the player
    }
}
