package jp.co.dravenex.fanicon.feature.timeline

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import jp.co.dravenex.fanicon.start.AppDriver

/**
 * Works Compose screens as a user's taps and typing would, through their semantics (the same actions the
 * accessibility services and Compose's own test rule use): texts, clicks, text input. Looks in every window
 * (Compose dialogs and bottom sheets have their own).
 */
class ComposeDriver(private val app: AppDriver) {
    companion object {
        /** The root views of every window shown (activities, dialogs, popups), the newest first. */
        @Suppress("UNCHECKED_CAST")
        fun windows(): List<View> {
            val g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            return (g.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(g) as List<View>).toList().reversed()
        }

        /** Destroys [activity] once it has finished, as the system does, so its window is gone. */
        fun destroyFinished(app: AppDriver, activity: android.app.Activity) {
            app.waitFor { activity.takeIf { it.isFinishing } } ?: error("${activity.javaClass.simpleName} stays open")
            app.opened.filter { it.get() === activity }.forEach { it.pause().stop().destroy(); app.opened.remove(it) }
            app.idle()
        }
    }

    // Each root is measured and laid out first, as a frame's draw does on a device (and Compose's own test rule does):
    // Robolectric draws no frames, so a part that only asks for a redraw (a lazy list's new rows) would stay unmeasured.
    private fun owned(): List<Pair<ViewRootForTest, SemanticsNode>> = windows().flatMap { w -> app.views(w).filterIsInstance<ViewRootForTest>().toList() }
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).map { r to it } }

    fun nodes(): List<SemanticsNode> = owned().map { it.second }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun label(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun texts(): List<String> = nodes().flatMap { label(it) }

    fun node(text: String, index: Int = 0): SemanticsNode? = app.waitFor { nodes().filter { text in label(it) }.getOrNull(index) }

    /**
     * Clicks the node showing [text] (text or content description), or its nearest clickable parent; a disabled one
     * ignores the tap, as on a device. Returns whether the tap reached it. [index] picks among nodes showing the same text.
     */
    fun click(text: String, index: Int = 0): Boolean {
        var n: SemanticsNode? = node(text, index) ?: error("no node shows \"$text\": ${texts()}")
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        if (n!!.config.contains(SemanticsProperties.Disabled)) return false
        n.config[SemanticsActions.OnClick].action!!.invoke()
        app.idle()
        return true
    }

    /** Whether the clickable node showing [text] (or its clickable parent) takes taps. */
    fun enabled(text: String): Boolean {
        var n: SemanticsNode? = node(text) ?: error("no node shows \"$text\": ${texts()}")
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n != null && !n.config.contains(SemanticsProperties.Disabled)
    }

    /** A long press on the node showing [text] (or its nearest parent that takes one). */
    fun longClick(text: String) {
        var n: SemanticsNode? = node(text) ?: error("no node shows \"$text\": ${texts()}")
        while (n != null && n.config.getOrNull(SemanticsActions.OnLongClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        app.idle()
    }

    /** A finger's tap at the middle of the node showing [text], for parts that read raw touches (pointerInput). */
    fun tap(text: String, index: Int = 0) {
        val (root, n) = app.waitFor { owned().filter { text in label(it.second) }.getOrNull(index) } ?: error("no node shows \"$text\": ${texts()}")
        val view = root.view
        val c = n.boundsInRoot.center
        val t = android.os.SystemClock.uptimeMillis()
        for (a in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            android.view.MotionEvent.obtain(t, t + 50, a, c.x, c.y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        app.idle()
    }

    /** Types [text] into the [index]th text field on screen, replacing what it held. */
    fun type(text: String, index: Int = 0) {
        val field = app.waitFor { nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.getOrNull(index) }
            ?: error("no text field: ${texts()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        app.idle()
    }
}
