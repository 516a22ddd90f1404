package jp.co.dravenex.fanicon.feature.timeline

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.animation.MotionSpec
import com.google.android.material.animation.MotionTiming
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.File
import jp.co.dravenex.fanicon.start.AppDriver
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.i
import jp.co.dravenex.fanicon.stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The creator writes posts in PostEditorActivity (opened from the timeline's post button, SceneFragment2 in
 * IconMainActivity): text, a link (OGP), a YouTube link and two images. An empty post can't be sent (the Post
 * button stays disabled). WorkManager runs the app's send workers, and each post lands in the server's cards.
 */
class PostEditorJobsTest : JobTest() {
    private lateinit var ui: ComposeDriver
    @Before fun setUp() {
        ui = ComposeDriver(app)
        PostEditorJobsTest.device()
    }
    companion object {
        /**
         * As on a device: the app runs in its main process, named after its package (Robolectric names none, and
         * WorkManager then takes the test for a secondary process and runs no work), and its manifest's file provider
         * is set up with its paths (Robolectric's own set-up leaves out the provider's meta-data); notifications and
         * the media are allowed.
         */
        fun device() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE)
            if (app.applicationInfo.processName == null) app.applicationInfo.processName = app.packageName
            org.robolectric.shadows.ShadowApplication.setProcessName(app.applicationInfo.processName)
            val files = app.packageManager.resolveContentProvider("${app.packageName}.fileprovider", android.content.pm.PackageManager.GET_META_DATA)!!
            org.robolectric.Robolectric.buildContentProvider(androidx.core.content.FileProvider::class.java).create(files)
        }

        /** The timeline's floating button, then its "post" item: the post editor. */
        fun openEditor(app: AppDriver, main: Activity): Activity {
            val fab = { main.findViewById<View>(jp.co.dravenex.fanicon.scene.R.id.scene_fab)?.takeIf { it.isShown } }
            if (fab() == null) app.clickText(main, "Timeline")                  // the bottom navigation's timeline tab
            app.tap(app.waitFor(fab)!!)
            app.idle()
            app.tap(main.findViewById<View>(jp.co.dravenex.fanicon.scene.R.id.scene_fab_post))
            return app.open(main, "PostEditorActivity")
        }

        /** Picks [files] in the chooser the editor's media button opened. */
        fun pick(app: AppDriver, editor: Activity, files: List<File>) {
            val chooser = app.nextStarted(editor)!!
            val uris = files.map { Uri.fromFile(it) }
            val data = Intent().apply { clipData = ClipData.newRawUri("media", uris[0]).also { c -> uris.drop(1).forEach { c.addItem(ClipData.Item(it)) } } }
            shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, data)
            app.idle(10)
        }

        fun png(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
            val bmp = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
            outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test fun writePosts() {
        val main = app.creatorMain()
        val before = server.store.cards.all().size
        val posts = listOf("Hello from the stand-in #news", "Read this https://example.com/article", "Watch https://www.youtube.com/watch?v=abcdef12345", "Two photos")
        for ((n, body) in posts.withIndex()) {
            val editor = openEditor(app, main)
            assertFalse(ui.click("Post"))                              // the mistake: an empty post can't be sent
            ui.type(body)
            if (n == 1) ui.node("example.com")                      // the link's OGP card (its title)
            if (n == 2) ui.node("YouTube abcdef12345")              // the video's card (its title)
            if (n == 3) { ui.click("Select an image"); pick(app, editor, listOf(png("a.png"), png("b.png"))) }
            if (n == 0) main.findViewById<FloatingActionButton>(jp.co.dravenex.fanicon.scene.R.id.scene_fab).hideMotionSpec =
                MotionSpec().apply { listOf("opacity", "scale", "iconScale").forEach { setTiming(it, MotionTiming(0, 10_000)) } }  // the post button hides slowly: the post is sent first
            assertTrue(ui.click("Post"))
            ComposeDriver.destroyFinished(app, editor)
            app.waitFor { server.store.cards.all().takeIf { it.size == before + n + 1 } } ?: error("post $n not sent: ${server.store.logLines.takeLast(20)}")
            if (n == 0) app.idle(120)                               // the hide's time is over: the button is back (openEditor)
        }
        val sent = server.store.cards.all().takeLast(4)
        assertEquals(posts, sent.map { it.s("body") })
        assertEquals(listOf(0, 9, 5, 2), sent.map { it.i("mediaType") })
        assertEquals(2, ((sent[3]["media"] as Map<*, *>)["images"] as List<*>).size)
        assertTrue(app.served("PUT /gcs/stub-bucket/") && app.served("POST /api/medias/ogps/fetch") && app.served("POST /api/medias/youtubes/fetch"))
    }
}
