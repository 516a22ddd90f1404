/*
 * Runs the fan's information list end to end against the server's store. The seed adds three
 * information rows with distinct sendFromType values and a present linked to one of them. The list
 * must then show four items ordered by createdAt, newest first, ending with Welcome present.
 * Titles are read from the paging adapter's snapshot. The filter dialog turns every source off and
 * two back on, and the test checks the refetch and its query. It then opens the present's web page
 * and checks the seen record.
 */
package jp.co.dravenex.fanicon.feature.informationlist

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.coreres.R as CoreResR
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/**
 * The fan's information list (My page → its information tab). Four items from four sources; the filter dialog
 * turns every source off (Accept stays disabled), then keeps two; the list is fetched again with just those, and a
 * present among them opens its page in the present web view.
 */
class InformationListJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() {
            val st = server.store
            st.t("information").add(obj("fanclubId" to 1, "title" to "Maintenance on Sunday", "body" to "The app pauses at 2am.", "sendFromType" to 1, "type" to 0, "createdAt" to "2024-03-02T12:00:00.000Z"))
            st.t("information").add(obj("fanclubId" to 1, "title" to "A birthday card", "body" to "Aki sent you a card.", "sendFromType" to 3, "type" to 0, "createdAt" to "2024-03-03T12:00:00.000Z"))
            st.t("information").add(obj("fanclubId" to 1, "title" to "About your order", "body" to "Your goods have shipped.", "sendFromType" to 2, "type" to 0, "createdAt" to "2024-03-04T12:00:00.000Z"))
            // informationId 3 links this present to the row the test later clicks, A birthday
            // card.
            st.t("presents").add(obj("fanclubId" to 1, "informationId" to 3, "title" to "Birthday card", "description" to "A card from Aki", "presentType" to 1, "createdAt" to Store.now()))
        }
    }

    /**
     * Reads the adapter's snapshot of loaded items rather than the visible rows, so waiting on its
     * size tracks what paging has delivered.
     */
    private fun titles(list: RecyclerView) = (list.adapter as InformationListAdapter).snapshot().items.map { it.title }

    @Test fun readAndFilterInformation() {
        val main = app.fanMain() as FragmentActivity
        app.bottomTab(main, "My page")
        // Tab index 1 of the My page tab layout opens the information list.
        app.tap(app.waitFor { main.findViewById<TabLayout>(jp.co.dravenex.fanicon.mypage.R.id.mypage_tab_layout) }!!.getTabAt(1)!!.view)
        // Waits for a resumed InformationListFragment anywhere in the fragment tree.
        val page = app.waitFor { app.fragments(main.supportFragmentManager).filterIsInstance<InformationListFragment>().firstOrNull { it.isResumed } }!!
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_information_list)
        app.waitFor { titles(list).takeIf { it.size == 4 } }
        assertEquals(listOf("About your order", "A birthday card", "Maintenance on Sunday", "Welcome present"), titles(list))
        // Row positions follow the snapshot's order, so position 3 is the last item, Welcome
        // present.
        assertTrue("Welcome present" in app.texts(app.row(list, 3)!!))
        // Each row shows its chat status label: the stand-in's rows have chat off, so each reads as finished.
        val completed = main.getString(CoreResR.string.information_labelcompleted)
        (0 until 4).forEach { pos -> app.texts(app.row(list, pos)!!).let { assertTrue("row $pos: $it", completed in it) } }

        // The filter: every source off leaves Accept disabled; then two are kept.
        app.tap(page.requireView().findViewById<View>(R.id.btn_information_filter))
        // Waits until the filter dialog fragment exists and its Dialog is showing.
        val dialog = app.waitFor { app.fragments(main.supportFragmentManager).filterIsInstance<InformationFilterSelectDialog>().firstOrNull()?.dialog?.takeIf { it.isShowing } }!!
        val sheet = dialog.window!!.decorView
        // The from-app label depends on App.appId. App 1 formats information_labelfromapp with
        // App.appName, and any other app uses information_labelfromappoperation.
        val fromApp = if (App.appId == 1) main.getString(CoreResR.string.information_labelfromapp, App.appName) else main.getString(CoreResR.string.information_labelfromappoperation)
        val labels = listOf(CoreResR.string.information_labelfromcommunity, CoreResR.string.information_labeloperationchat, CoreResR.string.common_present).map { main.getString(it) } + fromApp
        // Clicking all four source labels turns every source off, which must disable Accept.
        labels.forEach { app.clickText(sheet, it) }
        val accept = sheet.findViewById<View>(R.id.btn_accept)
        assertFalse(accept.isEnabled)
        // Turning operation chat and present back on leaves two sources. The refetch's query then
        // holds sendFromType=2%2C3, which is "2,3" URL-encoded and matches the two seeded rows
        // with those values.
        listOf(CoreResR.string.information_labeloperationchat, CoreResR.string.common_present).forEach { app.clickText(sheet, main.getString(it)) }
        assertTrue(accept.isEnabled)
        app.tap(accept)
        app.waitFor { titles(list).takeIf { it.size == 2 } }
        assertEquals(listOf("About your order", "A birthday card"), titles(list))
        assertTrue(server.store.logLines.toString(), server.store.logLines.any { it.startsWith("GET /api/fan/information") && "sendFromType=2%2C3" in it })
        // The filter button's label shows the number of selected sources.
        assertTrue("Filter (2)" in app.texts(page.requireView()))

        // The present opens its page in the present web view.
        app.clickText(list, "A birthday card")
        val web = app.open(main, "PresentBoxWebviewActivity")
        val present = server.store.t("presents").first { it["informationId"] == 3 }!!
        val url = android.net.Uri.parse(web.intent.getStringExtra("url"))
        // The url extra must point at the linked present's own id, and carry the fan club as a
        // query parameter.
        assertEquals("/web/present/${present["id"]}", url.path)
        assertEquals("1", url.getQueryParameter("fanclubId"))
        // After the list is read, the seen row for user 3 in fan club 1 must hold 4 under
        // information.
        assertEquals(4, server.store.t("seen").first { it["userId"] == 3 && it["fanclubId"] == 1 }!!["information"])
    }
}
