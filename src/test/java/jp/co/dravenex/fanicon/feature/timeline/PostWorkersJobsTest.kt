package jp.co.dravenex.fanicon.feature.timeline

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import java.time.Instant
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSVideoConversionInfo
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.SendVideoPostAfterConversionWorker
import jp.co.dravenex.fanicon.scene.list.SceneFragment2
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
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * WorkManager runs the app's send workers as it hands them out: a video post (thumbnail and video uploads
 * to signed URLs, the conversion started, its flag polled after the 30 s the last worker waits, then the post sent),
 * a two-image post, a video post whose earlier send was cut off, and one the server refuses. Leaving the thumbnail
 * screen without a frame drops the video (nothing can be posted).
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
        // A video post whose send was cut off (the worker stopped, or its process ended) keeps its draft at SENDING_POST;
        // the worker's next run, here one queued anew as after a restart, sends it.
        val drafts = app.fragments((main as FragmentActivity).supportFragmentManager).filterIsInstance<SceneFragment2>().first().draftPostRepository.get()
        val now = Instant.now()
        val cut = DraftPost(userId = 1, fanclubId = 1, body = "Cut-off clip", isManager = false, isPinned = false, createdAt = now, updatedAt = now,
            reservationDateTime = null, media = DraftMedia.Video(BasicContentInfo("file:///cut.mp4", "cut.mp4", "video/mp4", 1),
                ImageContentInfo(BasicContentInfo("file:///cut.png", "cut.png", "image/png", 1), 8, 8), 3,
                uploadedVideoUrl = "${server.baseUrl}/gcs/stub-bucket/cut.mp4", uploadedThumbnailUrl = "${server.baseUrl}/gcs/stub-bucket/cut.png"),
            progress = VideoPostProgress(step = VideoPostProgress.Step.SENDING_POST,
                videoConversionInfo = GCSVideoConversionInfo("${server.baseUrl}/gcs/stub-bucket/cut.mp4", null, "${server.baseUrl}/gcs/stub-bucket/flags/cut")))
        // One the server refuses (a club the creator is no member of) is marked failed, not left sending for ever.
        val refused = cut.copy(id = "refused-clip", fanclubId = 2, body = "Refused clip",
            progress = (cut.progress as VideoPostProgress).copy(step = VideoPostProgress.Step.VIDEO_CONVERSION_COMPLETED))
        for (draft in listOf(cut, refused)) {
            assertTrue(runBlocking { drafts.saveDraft(draft) }.isSuccess)
            WorkManager.getInstance(main).enqueue(SendVideoPostAfterConversionWorker.prepare(draft.id))
        }
        val bodies = setOf("Rehearsal clip", "Two stills", "Cut-off clip")
        val deadline = System.currentTimeMillis() + 90_000                     // the video's last worker starts 30 s after it is queued
        while (System.currentTimeMillis() < deadline && server.store.cards.all().count { it.s("body") in bodies } < 3) app.idle(10)
        assertTrue("cut-off video post not sent: ${server.store.logLines.takeLast(15)}", server.store.cards.all().any { it.s("body") == "Cut-off clip" })
        assertEquals(PostErrorCode.SEND_POST_FAILURE, app.waitFor { runBlocking { drafts.getDraft(refused.id) }.getOrNull()?.progress?.errorCode })
        assertFalse(server.store.cards.all().any { it.s("body") == "Refused clip" })
        val video = server.store.cards.first { it.s("body") == "Rehearsal clip" } ?: error("video post not sent: ${server.store.logLines.takeLast(15)}")
        val images = server.store.cards.first { it.s("body") == "Two stills" }!!
        assertEquals(3 to 2, video.i("mediaType") to images.i("mediaType"))
        assertTrue((video["media"] as Map<*, *>)["fileUrl"].toString().contains("/gcs/stub-bucket/"))
        assertEquals(4, server.store.t("uploads").all().count { it.b("done") })             // thumbnail, video, two images
        assertTrue(app.served("POST /api/uploads/startVideoConversion") && app.served("GET /gcs/stub-bucket/flags/"))
    }
}
