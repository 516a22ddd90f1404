package jp.co.dravenex.fanicon.feature.timeline

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import java.io.File
import jp.co.dravenex.fanicon.coreres.R as CoreRes
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.start.AppDriver
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/**
 * Choosing a video in the post editor opens VideoCropActivity for its thumbnail. Asking for a frame the
 * video can't give shows a notice and keeps the screen open; a frame is then chosen and returned to the editor,
 * which accepts the video post (Post enabled). Done for two videos, each in its own editor.
 */
class VideoCropJobsTest : JobTest() {
    private lateinit var ui: ComposeDriver
    @Before fun setUp() {
        ui = ComposeDriver(app)
        PostEditorJobsTest.device()
    }
    companion object {
        /** The decoder of this JVM has no video codecs: the frames [video] holds are given to Robolectric's retriever. */
        fun giveFrame(crop: Activity, color: Int) {
            val retriever = crop.javaClass.getDeclaredField("retriever\$delegate").apply { isAccessible = true }.get(crop).let { (it as Lazy<*>).value }
            val source = Shadow.extract<ShadowMediaMetadataRetriever>(retriever as MediaMetadataRetriever).let { s ->
                ShadowMediaMetadataRetriever::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(s) as DataSource }
            ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).apply { eraseColor(color) })
        }

        /** Chooses [video] in the editor and returns the crop screen it opens. */
        fun chooseVideo(app: AppDriver, ui: ComposeDriver, editor: Activity, video: File): Activity {
            ui.click("Select a video")
            PostEditorJobsTest.pick(app, editor, listOf(video))
            return app.open(editor, "VideoCropActivity")
        }

        fun video(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(4096) { it.toByte() }) }
    }

    @Test fun cropVideoThumbnails() {
        val main = app.creatorMain()
        for ((n, color) in listOf(0xff3366cc.toInt(), 0xffcc6633.toInt()).withIndex()) {
            val editor = PostEditorJobsTest.openEditor(app, main)              // one draft per video
            val crop = chooseVideo(app, ui, editor, video("clip$n.mp4"))
            app.tap(crop.findViewById<View>(R.id.tvSelected)); app.idle()   // the mistake: no frame to take yet
            assertEquals(crop.getString(CoreRes.string.timeline_failedtogetvideothumbnail), ShadowToast.getTextOfLatestToast())
            assertFalse(crop.isFinishing)
            giveFrame(crop, color)
            app.tap(crop.findViewById<View>(R.id.tvSelected)); app.idle()
            assertTrue(crop.isFinishing)
            val thumb = File(shadowOf(crop).resultIntent.getStringExtra("thumbnail")!!)
            assertEquals(16 to 9, android.graphics.BitmapFactory.decodeFile(thumb.path).let { it.width to it.height })
            shadowOf(editor).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
            app.idle(10)
            assertTrue(ui.enabled("Post"))                              // a video with its thumbnail can be posted
        }
    }
}
