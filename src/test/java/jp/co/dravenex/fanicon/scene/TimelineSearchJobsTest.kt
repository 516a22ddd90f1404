package jp.co.dravenex.fanicon.scene

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import jp.co.dravenex.fanicon.core.redux.ClearFanclubAction
import jp.co.dravenex.fanicon.core.redux.SwitchIconToFanAction
import jp.co.dravenex.fanicon.scene.search.TimelineSearchViewModel
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchFragment
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Search the club's timeline from its search button and follow a result's hashtag (a lone "#" searches nothing);
 * browse the club's hashtags from the timeline and search one (searching with none chosen starts nothing).
 */
class TimelineSearchJobsTest : JobTest() {
    // The first test signs in; the next one reopens the app, which returns to the club's main screen.
    private fun main() = if (jp.co.dravenex.fanicon.core.App.commonStore.currentState?.session?.fanclub == null) app.fanMain() else app.follow("FanMainActivity")
    private fun log() = synchronized(server.store.logLines) { server.store.logLines.toList() }
    // a post's body gets its text, with tappable tags, in a coroutine after the row shows
    private fun tagged(body: TextView) = (body.text as? Spanned)?.let { it.getSpans(0, it.length, ClickableSpan::class.java).isNotEmpty() } == true

    @Test fun searchTheTimeline() {
        val main = main()
        app.bottomTab(main, "Scenes")
        // the timeline's own search button (the main screen's header has a hidden one with the same id)
        val open = app.waitFor { app.views(main.window.decorView).firstOrNull { it.id == R.id.open_search && it.isShown } }!!
        // A user's finger puts the window in touch mode; out of it, the search screen's clearFocus() hands focus straight
        // back to the query field, whose focus listener reopens the history over the results.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        app.tap(open)
        val search = app.open(main, "TimelineSearchActivity") as FragmentActivity

        // each new query opens a new search screen on top of the last one
        fun screens() = search.supportFragmentManager.fragments.filterIsInstance<TimelineSearchFragment>()
        fun top(): View = screens().last().requireView()
        fun bodies(count: Int): List<TextView> = app.waitFor {
            val list = top().findViewById<RecyclerView>(R.id.search_result)
            app.views(list).filterIsInstance<TextView>().filter { it.id == R.id.scene_item_body && it.isShown }.toList()
                .takeIf { list.isShown && it.size == count && it.all(::tagged) }
        } ?: error("not $count results: ${app.texts(top())}")
        fun searchFor(query: String) {
            val field = top().findViewById<EditText>(R.id.search_query)!!
            field.setText(query)
            app.idle()
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }

        searchFor("music")
        val found = bodies(2).map { it.text.toString() }
        assertEquals(2, found.count { "#music" in it })
        // tap the "#hello" tag in the welcome post: a new screen searches that tag
        val welcome = bodies(2).first { "Welcome" in it.text.toString() }
        val text = welcome.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString().removePrefix("#") == "hello" }.onClick(welcome)
        app.waitFor { screens().size.takeIf { it == 2 } }
        assertEquals("#hello", top().findViewById<EditText>(R.id.search_query)!!.text.toString())
        assertEquals(listOf("Welcome to my room!"), bodies(1).map { it.text.toString().substringBefore(" #") })
        // a typed query is POSTed; a tag query reads the timeline filtered by that tag
        val served = { prefix: String -> log().count { it.startsWith(prefix) && it.endsWith("-> 200") } }
        assertEquals(1, served("POST /api/fan/cards/search?fanclubId=1&q=music&"))
        app.waitFor { log().firstOrNull { it.startsWith("GET /api/fan/cards?fanclubId=1&") && "tag=hello" in it } } ?: error(log().takeLast(20))

        // both searches are kept in the history: tapping the field and clearing it lists them
        val field = top().findViewById<EditText>(R.id.search_query)!!
        field.requestFocus()
        field.setText("")
        val history = app.waitFor {
            val list = top().findViewById<RecyclerView>(R.id.search_history)
            app.views(list).filter { it.id == R.id.name && it.isShown }.map { (it as TextView).text.toString() }.toList()
                .takeIf { list.isShown && it.size >= 2 }
        } ?: error("no history: ${app.texts(top())}")
        assertEquals(listOf("#hello", "music"), history.sorted())

        // Harmless mistake: a lone "#" is no query; no new screen opens and nothing is sent.
        val searched = { log().count { "/api/fan/cards/search" in it || "tag=" in it } }
        val sent = searched()
        searchFor("#")
        app.idle(10)
        assertEquals(2, screens().size)
        assertEquals(sent, searched())
    }

    @Test fun browseByHashtag() {
        val main = main()
        app.bottomTab(main, "Scenes")
        val more = app.waitFor { app.views(main.window.decorView).firstOrNull { it.id == R.id.hashtag_more_button && it.isShown } }!!
        app.tap(more)
        val tags = app.open(main, "TimelineTagActivity")
        fun rows() = app.views(tags.window.decorView).filter { it.id == R.id.tag_name && it.isShown }.map { (it as TextView).text.toString() }.toList()
        assertEquals(listOf("#hello", "#live", "#music"), app.waitFor { rows().takeIf { it.size == 3 } }?.sorted() ?: error("tags: ${rows()}"))
        assertTrue(app.served("GET /api/fan/cards/tags?fanclubId=1&"))

        // Harmless mistake: "search" with no tag chosen starts nothing.
        app.tap(tags.findViewById<View>(R.id.tag_selected_btn))
        app.idle(10)
        assertNull(shadowOf(tags).peekNextStartedActivity())

        app.clickText(tags, "#live")
        app.waitFor { app.views(tags.window.decorView).filterIsInstance<RadioButton>().singleOrNull { it.isChecked } } ?: error("no tag chosen")
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true) // as in searchTheTimeline
        app.tap(tags.findViewById<View>(R.id.tag_selected_btn))
        val search = app.open(tags, "TimelineSearchActivity")
        assertEquals("#live", search.findViewById<EditText>(R.id.search_query).text.toString())
        val found = app.waitFor {
            app.views(search.window.decorView).filterIsInstance<TextView>().filter { it.id == R.id.scene_item_body && it.isShown }.toList()
                .takeIf { it.isNotEmpty() && it.all(::tagged) }?.map { it.text.toString() }
        } ?: error("no results: ${app.texts(search)}")
        assertEquals(listOf("Rehearsal today"), found.map { it.substringBefore(" #") })
        app.waitFor { log().firstOrNull { it.startsWith("GET /api/fan/cards?fanclubId=1&") && "tag=live" in it } } ?: error("no tag=live read")
    }

    /** Tags asked for while no club is open load once one is. */
    @Test fun tagsOnceAClubIsOpen() {
        main()
        val store = jp.co.dravenex.fanicon.core.App.commonStore
        val session = store.currentState.fanState.sessionState
        store.dispatch(ClearFanclubAction)
        app.waitFor { true.takeIf { store.currentState.fanclub == null } } ?: error("the club stays open")
        val model = TimelineSearchViewModel()
        val shown = mutableListOf<List<String>>()
        model.tags.observeForever { shown += it }
        model.fetchTags()                                                    // no club: nothing to ask for
        store.dispatch(SwitchIconToFanAction(session.user!!, session.fanclub!!))
        app.waitFor { store.currentState.fanclub } ?: error("no club")
        model.fetchTags()
        assertEquals(listOf("hello", "live", "music"), app.waitFor { shown.last().takeIf { it.isNotEmpty() } }?.map { it.removePrefix("#") }?.sorted())
    }
}
