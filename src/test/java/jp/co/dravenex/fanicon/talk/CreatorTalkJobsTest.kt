/*
 * Drives the creator's side of private talks through the app against the shared stub server and
 * checks both the screens and what the server stored or logged. Each test reaches the creator main
 * screen, then the private-chat inbox, and waits on the inbox list until enough rows are bound.
 * The first test searches, opens Yui's talk and her member card, sends replies and deletes one.
 * The second seeds an extra fan, talk and comment, narrows the inbox by filter and reorders it by
 * sort. Both print server log lines in a finally block.
 */
package jp.co.dravenex.fanicon.talk

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.view.membercard.IconMemberCardNewDialog
import jp.co.dravenex.fanicon.feature.icontalklist.filter.IconTalkListFilterDialog
import jp.co.dravenex.fanicon.feature.icontalklist.sortby.IconTalkListSortByDialog
import jp.co.dravenex.fanicon.feature.icontalklist.R
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.i
import jp.co.dravenex.fanicon.stubserver.io
import jp.co.dravenex.fanicon.stubserver.obj
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import jp.co.dravenex.fanicon.core.R as coreR
import jp.co.dravenex.fanicon.start.AppDriver
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The creator works through the fans' talks and replies to one. */
class CreatorTalkJobsTest : JobTest() {
    /**
     * Builds the creator's main screen from scratch only when the common store has no session;
     * otherwise it follows the next started IconMainActivity. The cast gives access to the
     * fragment manager.
     */
    private fun creatorMain(): FragmentActivity =
        (if (App.commonStore.currentState?.session == null) app.creatorMain() else app.follow("IconMainActivity")) as FragmentActivity

    @Test fun inboxThenReplyAndDelete() {
        // The finally block prints every logged request whether or not an assertion fails.
        try {
            // Yui has a badge in the seed; here she has also drawn a signed photo (rank A) in "Spring scratch".
            server.store.t("draws").add(obj("lotId" to 1, "lotItemId" to 1, "userId" to 3, "fanclubId" to 1, "by" to "points", "createdAt" to Store.now()))
            val main = creatorMain()
            app.clickText(main, "Group chat")
            app.clickText(main, "Private chat")
            // The inbox lists the fans' talks, the latest first, with their last message.
            val list = app.waitFor { main.findViewById<RecyclerView>(R.id.message_list)?.takeIf { (it.adapter?.itemCount ?: 0) >= 2 } }!!
            // Pairs each row's user name with all of its texts, so the order and the last messages
            // can be checked separately.
            val rows = app.rows(list).map { it.findViewById<TextView>(R.id.user_name).text.toString() to app.texts(it) }.toList()
            assertEquals(listOf("Mio", "Yui"), rows.map { it.first })
            assertTrue(rows.flatMap { it.second }.containsAll(listOf("A flower for you", "Thank you, Yui!")))
            // A search word no fan matches: an empty list and its note.
            val search = main.findViewById<SearchView>(R.id.search_view)
            // The second argument submits the query, and the idle time lets the request reach the
            // stub server.
            search.setQuery("zzz", true)
            app.idle(30)
            println("AppDriver: search zzz ${app.texts(main)}")
            assertTrue(server.store.logLines.any { it.startsWith("GET /api/icon/messages2?") && "searchWord=zzz" in it })
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.no_search_result).visibility)
            // Clearing the word brings back the full list, so "Yui" can be tapped next.
            search.setQuery("", true)
            app.idle(30)

            // Yui's talk; two replies (an empty one is not sent, a blank one the server refuses does not hold up the next), then the creator deletes one of them.
            app.clickText(main, "Yui")
            val detail = app.open(main, "IconTalkDetailActivity")
            println("AppDriver: talk detail ${app.texts(detail)}")
            assertTrue(app.waitFor { app.viewWithText(detail.window.decorView, "Loved the rehearsal photo!") } != null)
            // Her member card as the creator sees it: her badge and her scratch history.
            app.clickText(detail, "Member card")
            // Waits for the member-card dialog whose view already shows the badge text, not just
            // for the dialog to exist.
            val card = app.waitFor { app.fragments((detail as FragmentActivity).supportFragmentManager).filterIsInstance<IconMemberCardNewDialog>()
                .firstOrNull { d -> d.view?.let { "First month" in app.texts(it) } == true } }!!
            val scratches = app.rows(card.requireView().findViewById(coreR.id.rvLotList)).flatMap { app.texts(it) }.toList()
            assertTrue("scratch history: $scratches", scratches.containsAll(listOf("Spring scratch", "Signed photo", "A")))
            card.dismiss(); app.idle()
            // The blank reply comes first, so the next reply proves a refused send does not block
            // later ones. An empty text hides the send button, so that case is asserted rather
            // than tapped.
            for (text in listOf("  ", "Thanks for writing!", "See you at the live", "")) {
                app.type(detail, coreR.id.fanicon_input_text, text)
                val send = detail.findViewById<View>(coreR.id.fanicon_input_send)
                if (text.isEmpty()) assertFalse(send.isShown) else app.tap(send)
                app.idle(20)
            }
            // Keeps comments in talk 1 written by user 1, the creator, so the fan's own messages
            // are left out.
            fun replies() = server.store.t("talkComments").where { it.io("messageId") == 1 && it.io("userId") == 1 }.map { it["body"] }
            // The seeded "Thank you, Yui!" comes first, and the blank reply was not stored.
            assertEquals(listOf("Thank you, Yui!", "Thanks for writing!", "See you at the live"), replies())
            println("AppDriver: talk detail after send ${app.texts(detail)}")
            var row: View? = app.waitFor { app.viewWithText(detail.window.decorView, "See you at the live") }
            // Climbs from the text view to its parents until a view handles the long click.
            while (row != null && !row.performLongClick()) row = row.parent as? View
            app.idle()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)   // "Delete"
            // Deleting is asynchronous, so this waits until only two creator replies remain.
            app.waitFor { replies().takeIf { it.size == 2 } }
            assertEquals(listOf("Thank you, Yui!", "Thanks for writing!"), replies())
            assertTrue(app.served("POST /api/messages/1/comments/"))
        } finally {
            server.store.logLines.forEach { println("server: $it") }
        }
    }

    /** The inbox narrowed to the unreplied talks by the filter dialog, then sorted by birthday (latest in the year first) by the sort dialog. */
    @Test fun inboxFilteredAndSortedByTap() {
        val st = server.store
        // These birthdays make the sort order depend on month and day, not on year.
        st.user(3)["birthday"] = "2000-11-02"; st.user(4)["birthday"] = "1999-04-20"
        st.users.add(obj("id" to 60, "name" to "Sora", "type" to 0, "avatarUrl" to "", "birthday" to "2001-02-15", "createdAt" to "2024-03-03T09:00:00.000Z"))
        // i("id") reads the id the store assigned, which the comment below and the cleanup both
        // need.
        val talk = st.t("talks").add(obj("fanclubId" to 1, "iconUserId" to 1, "userId" to 60, "createdAt" to "2024-03-07T09:00:00.000Z")).i("id")
        // A fan message with no creator reply, so Sora's talk counts as unreplied.
        val note = st.t("talkComments").add(obj("messageId" to talk, "fanclubId" to 1, "userId" to 60, "toUserId" to 1, "type" to 0, "body" to "Hi from Sora",
            "isIcon" to false, "read" to true, "createdAt" to "2024-03-07T09:00:00.000Z")).i("id")
        try {
            val main = creatorMain()
            app.clickText(main, "Group chat")
            app.clickText(main, "Private chat")
            val list = app.waitFor { main.findViewById<RecyclerView>(R.id.message_list)?.takeIf { (it.adapter?.itemCount ?: 0) >= 3 } }!!
            fun rows() = app.rows(list).map { it.findViewById<TextView>(R.id.user_name).text.toString() to it.findViewById<TextView>(R.id.sort_text).text.toString() }.toList()
            fun pick(button: Int, dialog: Class<*>, row: String) {
                // Picks, from the chip row, the child whose id equals the requested button.
                app.tap(app.rows(main.findViewById(R.id.operations)).first { it.id == button })   // the chip row scrolled to the button
                val sheet = app.waitFor { app.fragments(main.supportFragmentManager).firstOrNull { dialog.isInstance(it) }?.view }!!
                app.clickText(sheet, row)
                app.tap(sheet.findViewById(R.id.btn_apply))
                app.idle(20)
            }
            pick(R.id.btn_filter, IconTalkListFilterDialog::class.java, "unreplied")
            // Yui drops out because her talk already has the creator's reply. Sora comes first
            // because her talk is the latest (2024-03-07).
            assertEquals(listOf("Sora", "Mio"), app.waitFor { rows().map { it.first }.takeIf { it.size == 2 } })
            pick(R.id.btn_sort_by, IconTalkListSortByDialog::class.java, "Birthday")
            // Birthday sort orders by place in the year: Mio (04-20) comes before Sora (02-15),
            // although Sora was born later (2001 vs 1999).
            assertEquals(listOf("Mio" to "1999/04/20", "Sora" to "2001/02/15"), app.waitFor { rows().takeIf { it.firstOrNull()?.first == "Mio" } })
        } finally {
            // Removes only the talk and comment this test added to the class-wide server.
            st.t("talks").remove(talk); st.t("talkComments").remove(note)
            server.store.logLines.filter { "messages2" in it }.forEach { println("server: $it") }
        }
    }
}
