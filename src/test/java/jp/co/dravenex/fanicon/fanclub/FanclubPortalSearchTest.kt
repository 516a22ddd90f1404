package jp.co.dravenex.fanicon.fanclub

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.fanclub.search.SearchFanclubActivity
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * From the app's start (no login) to the fan-club portal, which shows the server's fan clubs and
 * categories; then its search box opens the search, where a typed word finds the matching club and a word that
 * matches nothing leaves the list empty with the search-support link shown.
 */
class FanclubPortalSearchTest : JobTest() {
    @Test
    fun browseThePortalAndSearchFanclubs() {
        val top = app.portal()

        // The portal: one banner per fan club the server holds, and its categories.
        val clubs = server.store.fanclubs.all().map { it["name"] as String }.toSet()
        assertTrue(clubs.size >= 2)
        assertEquals(clubs, app.waitFor { texts(top.findViewById(R.id.banner_view), R.id.tv_name).toSet().takeIf { it == clubs } })
        val categories = server.store.t("categories").all().map { it["name"] as String }
        assertEquals(categories.map { "#$it" }, rows(top.findViewById(R.id.category_list), R.id.category_name))

        // The search box opens the search, which first lists every club.
        app.tap(top.findViewById<View>(R.id.btn_search))
        val search = app.open(top, "SearchFanclubActivity") as SearchFanclubActivity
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
        app.idle(30)
    }

    /** The rows a list shows: the text of [id] in each. */
    private fun rows(list: RecyclerView, id: Int): List<String> = texts(list, id)

    private fun texts(view: View, id: Int): List<String> = when {
        view.id == id && view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }
}
