package jp.co.dravenex.fanicon.fanclub

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.concurrent.TimeUnit
import jp.co.dravenex.fanicon.fanclub.search.SearchFanclubActivity
import jp.co.dravenex.fanicon.start.storeEnvironment
import jp.co.dravenex.fanicon.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * Jobs 11 and 12: from the app's start (no login) to the fan-club portal, which shows the server's fan clubs and
 * categories; then its search box opens the search, where a typed word finds the matching club and a word that
 * matches nothing leaves the list empty with the search-support link shown.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FanclubPortalSearchTest {
    @Before
    fun setUp() {
        ShadowLog.stream = System.out
        storeEnvironment(server)
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StubServer.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun browseThePortalAndSearchFanclubs() {
        val app = RuntimeEnvironment.getApplication()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val top = open(next(splash)!!)
        assertEquals("FanclubTopActivity", top.javaClass.simpleName)

        // The portal: one banner per fan club the server holds, and its categories.
        val clubs = server.store.fanclubs.all().map { it["name"] as String }.toSet()
        assertTrue(clubs.size >= 2)
        assertEquals(clubs, texts(top.findViewById(R.id.banner_view), R.id.tv_name).toSet())
        val categories = server.store.t("categories").all().map { it["name"] as String }
        assertEquals(categories.map { "#$it" }, rows(top.findViewById(R.id.category_list), R.id.category_name))

        // The search box opens the search, which first lists every club.
        top.findViewById<View>(R.id.btn_search).performClick()
        val search = open(next(top)!!) as SearchFanclubActivity
        val list = search.findViewById<RecyclerView>(R.id.fanclub_list_view)
        assertEquals(clubs, rows(list, R.id.fanclub_list_name).toSet())

        // A word: only the painter's club.
        submit(search, "painting")
        assertEquals(listOf("Ren's Studio"), rows(list, R.id.fanclub_list_name))

        // A word nothing matches: an empty list and the search-support link.
        submit(search, "zzzz")
        assertEquals(emptyList<String>(), rows(list, R.id.fanclub_list_name))
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.search_community_support).visibility)

        // Clearing the box lists every club again.
        submit(search, "")
        assertEquals(clubs, rows(list, R.id.fanclub_list_name).toSet())

        server.store.logLines.forEach { println("server: $it") }
        assertEquals(4, server.store.logLines.count { it.startsWith("POST /api/fanclubs/search") && it.endsWith("-> 200") })
        assertTrue(server.store.logLines.any { it.startsWith("GET /api/fanclubs/categories") && it.endsWith("-> 200") })
    }

    /** Types [word] into the search field of the toolbar and presses the keyboard's search key. */
    private fun submit(activity: Activity, word: String) {
        val field = activity.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text)
        field.setText(word)
        if (word.isNotEmpty()) field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        println("FanclubPortalSearchTest: searched \"$word\"\n" + tree(activity.window.decorView, ""))
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        println("FanclubPortalSearchTest: ${type.simpleName}\n" + tree(activity.window.decorView, ""))
        return activity
    }

    private fun next(activity: Activity): Intent? {
        val app = RuntimeEnvironment.getApplication()
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            (shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity)?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun settle() = repeat(30) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }

    /** The rows a list shows: the text of [id] in each. */
    private fun rows(list: RecyclerView, id: Int): List<String> = texts(list, id)

    private fun texts(view: View, id: Int): List<String> = when {
        view.id == id && view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    private fun tree(view: View, indent: String): String = buildString {
        if (view.visibility != View.VISIBLE) return@buildString
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        append(indent).append(view.javaClass.simpleName)
        if (id != null) append(" #").append(id)
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        if (view is RecyclerView) append(" (").append(view.adapter?.itemCount).append(" items)")
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(tree(view.getChildAt(i), "$indent  "))
    }
}
