package jp.co.dravenex.fanicon.scene

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.privatechat.view.PrivateChatCallView
import jp.co.dravenex.fanicon.scene.view.SceneImageView
import jp.co.dravenex.fanicon.scene.view.SceneVideoView
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import jp.co.dravenex.fanicon.core.R as CoreR

/** A post's image opens the full-screen image viewer and its video the player, each with the post's media URL; a call in the 1on1 talk opens the HLS player. */
class MediaViewerJobsTest : JobTest() {
    companion object {
        const val CLIP = "https://storage.example/aki/backstage.mp4"
        const val CALL = "https://media.example/calls/1/recording.m3u8"
        @BeforeClass @JvmStatic fun seed() {
            server.store.cards.add(obj("fanclubId" to 1, "userId" to 1, "mediaType" to 3, "body" to "Backstage clip", "isManager" to false,
                "media" to obj("fileUrl" to CLIP, "thumbnailUrl" to "https://storage.example/aki/backstage.png", "width" to 1280, "height" to 720, "duration" to 30),
                "isFixed" to false, "locale" to "en", "sourceType" to 0, "createdAt" to Store.now()))
            // a recorded call from Aki in Yui's 1on1 talk
            server.store.t("talkComments").add(obj("messageId" to 1, "fanclubId" to 1, "userId" to 1, "toUserId" to 3, "type" to 6, "isIcon" to true,
                "read" to false, "telephone" to obj("fileUrl" to CALL, "thumbnailUrl" to "https://storage.example/aki/call.png"), "createdAt" to Store.now()))
        }
    }

    @Test fun viewImagesAndVideos() {
        val main = app.fanMain()
        app.bottomTab(main, "Scenes")
        val list = main.findViewById<RecyclerView>(R.id.scene_list)
        // a post's row, scrolled into view as a user would
        fun <T : View> post(type: Class<T>) = app.rows(list).firstNotNullOfOrNull { r -> app.views(r).filterIsInstance(type).firstOrNull { v -> v.isShown } }
        app.waitFor { list.takeIf { post(SceneVideoView::class.java) != null && post(SceneImageView::class.java) != null } }
            ?: error("no media posts: ${app.texts(list)}")

        // the image post: its picture opens the image viewer on that picture
        app.tap(post(SceneImageView::class.java)!!.findViewById<View>(R.id.scene_image_1))
        val viewer = app.open(main, "ImagePreviewActivity") as FragmentActivity
        val pages = app.waitFor { viewer.supportFragmentManager.fragments.filterIsInstance<ImagePreviewActivity.ZodiacFragment>().takeIf { it.isNotEmpty() } }!!
        assertEquals(listOf("https://storage.example/aki/stage.png"), pages.map { it.requireArguments().getString("imageUrl") })

        // the video post: its thumbnail opens the player on the post's video
        app.tap(post(SceneVideoView::class.java)!!.findViewById<View>(R.id.scene_video_image))
        val player = app.open(main, "SimpleVideoPlayerActivity")
        val item = player.findViewById<PlayerView>(CoreR.id.player).player!!.currentMediaItem!!
        assertEquals(CLIP, item.localConfiguration!!.uri.toString())
        assertTrue(app.served("GET /api/fan/cards?fanclubId=1"))

        // the creator's recorded call in the 1on1 talk opens the HLS player on the call's recording, playing at once
        app.bottomTab(main, "1on1")
        app.tap(app.waitFor { app.find<PrivateChatCallView>(main.window.decorView) } ?: error("no call in the talk: ${app.texts(main)}"))
        val hls = app.open(main, "SimpleHlsPlayerActivity").findViewById<PlayerView>(CoreR.id.player).player!!
        assertEquals(listOf(CALL, true), listOf(hls.currentMediaItem!!.localConfiguration!!.uri.toString(), hls.playWhenReady))
        assertTrue(app.served("GET /api/messages/1/comments"))
    }
}
