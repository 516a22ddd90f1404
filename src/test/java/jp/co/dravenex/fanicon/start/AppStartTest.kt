package jp.co.dravenex.fanicon.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import jp.co.dravenex.fanicon.core.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as a user would, under Robolectric: the backend stand-in on 127.0.0.1, its address stored as the
 * developer environment (the setting the app reads at start), then FaniconApp and the manifest's launcher activity.
 * Each screen that opens is written to target/screens/ as its view tree (text) and a PNG. README's start command runs
 * the first test; both check the launch job (version check, startup data, the first screen).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : JobTest() {
    private val out = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val shown = launch("")
        assertEquals(listOf("SplashActivity", "FanclubTopActivity"), shown.map { it.javaClass.simpleName })
        assertTrue(server.store.logLines.any { it.startsWith("GET /version/1/android.json") && it.endsWith("-> 200") })
        assertTrue(server.store.logLines.any { it.startsWith("POST /api/app/startup") && it.endsWith("-> 200") })
        // The startup data the server sent is what the app now holds.
        assertTrue(App.commonStore.currentState!!.setting.appInfo!!.supportPageUrl!!.startsWith(server.baseUrl))
    }

    @Test
    fun anAppOlderThanTheServersMinimumIsAskedToUpdate() {
        server.store.app["minVersion"] = 401800391
        val shown = try { launch("update-") } finally { server.store.app["minVersion"] = 1 }
        assertEquals(listOf("SplashActivity"), shown.map { it.javaClass.simpleName })
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    /** Opens the launcher activity and each activity it leads to; returns them in order. */
    private fun launch(prefix: String): List<Activity> {
        val application = RuntimeEnvironment.getApplication()
        var next: Intent? = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val shown = mutableListOf<Activity>()
        while (next != null && shown.size < 6) {
            val activity = show(next, prefix, shown.size + 1)
            shown += activity
            next = app.nextStarted(activity)
        }
        return shown
    }

    private fun show(intent: Intent, prefix: String, step: Int): Activity {
        // The driver lets the screen's own loading (fragments, the server's answers) settle before it is written.
        val activity = app.show(intent)
        val type = activity.javaClass
        val root = activity.window.decorView
        val name = "%s%02d-%s".format(prefix, step, type.simpleName)
        File(out, "$name.txt").writeText(tree(root, ""))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("AppStartTest: $name shown (${File(out, "$name.png")})")
        return activity
    }

    private fun tree(view: View, indent: String): String = buildString {
        if (view.visibility != View.VISIBLE) return@buildString
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        append(indent).append(view.javaClass.simpleName)
        if (id != null) append(" #").append(id)
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(tree(view.getChildAt(i), "$indent  "))
    }
}
