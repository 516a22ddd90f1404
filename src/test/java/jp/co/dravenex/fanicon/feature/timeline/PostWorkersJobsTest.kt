package jp.co.dravenex.fanicon.feature.timeline

import android.view.View
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.b
import jp.co.dravenex.fanicon.stubserver.i
import jp.co.dravenex.fanicon.stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * WorkManager runs the app's send workers as it hands them out: a video post (thumbnail and video uploads
 * to signed URLs, the conversion started, its flag polled after the 30 s the last worker waits, then the post sent)
 * and a two-image post. Leaving the thumbnail screen without a frame drops the video (nothing can be posted).
 */
class PostWorkersJobsTest : JobTest() {
    private lateinit var ui: ComposeDriver
    @Before fun setUp() {
        ui = ComposeDriver(app)
        PostEditorJobsTest.device()
    }

    @Test fun uploadMediaInTheBackground() {
        val main = app.creatorMain()
        var editor = PostEditorJobsTest.openEditor(app, main)
        var crop = VideoCropJobsTest.chooseVideo(app, ui, editor, VideoCropJobsTest.video("first.mp4"))
        app.tap(crop.findViewById<View>(R.id.close)); app.idle()        // the mistake: no thumbnail chosen
        shadowOf(editor).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent); app.idle()
        assertFalse(ui.enabled("Post"))
        crop = VideoCropJobsTest.chooseVideo(app, ui, editor, VideoCropJobsTest.video("rehearsal.mp4"))
        VideoCropJobsTest.giveFrame(crop, 0xff3366cc.toInt())
        app.tap(crop.findViewById<View>(R.id.tvSelected)); app.idle()
        shadowOf(editor).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent); app.idle(10)
        ui.type("Rehearsal clip")
        assertTrue(ui.click("Post"))
        ComposeDriver.destroyFinished(app, editor)
        editor = PostEditorJobsTest.openEditor(app, main)
        ui.type("Two stills"); ui.click("Select an image"); PostEditorJobsTest.pick(app, editor, listOf(PostEditorJobsTest.png("s1.png"), PostEditorJobsTest.png("s2.png")))
        assertTrue(ui.click("Post"))
        val deadline = System.currentTimeMillis() + 90_000                     // the video's last worker starts 30 s after it is queued
        while (System.currentTimeMillis() < deadline && server.store.cards.all().count { it.s("body") in setOf("Rehearsal clip", "Two stills") } < 2) app.idle(10)
        val video = server.store.cards.first { it.s("body") == "Rehearsal clip" } ?: error("video post not sent: ${server.store.logLines.takeLast(15)}")
        val images = server.store.cards.first { it.s("body") == "Two stills" }!!
        assertEquals(3 to 2, video.i("mediaType") to images.i("mediaType"))
        assertTrue((video["media"] as Map<*, *>)["fileUrl"].toString().contains("/gcs/stub-bucket/"))
        assertEquals(4, server.store.t("uploads").all().count { it.b("done") })             // thumbnail, video, two images
        assertTrue(app.served("POST /api/uploads/startVideoConversion") && app.served("GET /gcs/stub-bucket/flags/"))
    }
}
