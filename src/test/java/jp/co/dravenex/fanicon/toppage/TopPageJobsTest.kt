package jp.co.dravenex.fanicon.toppage

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import jp.co.dravenex.fanicon.mypage.MyPageTabFragment
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import jp.co.dravenex.fanicon.toppage.ui.TopPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/**
 * The fan-club home (TopPageFragment, the first tab of FanMainActivity), signed in as the fan: banners, who is
 * online, the live tab (with a plan that has no lives) and the highlight tabs. The notifications and the present box have their own classes.
 */
class TopPageJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() {
            val st = server.store
            // A second banner. Yui's plan has no lives. Aki signed in just now.
            st.user(1)["lastLogin"] = Store.now()
            st.t("banners").get(1)!!["landingPageUrl"] = "${server.baseUrl}/web/page/tour"
            st.t("banners").add(obj("fanclubId" to 1, "name" to "Summer goods", "landingPageUrl" to "${server.baseUrl}/web/page/goods", "bannerUrl" to "https://storage.example/aki/goods.png"))
            @Suppress("UNCHECKED_CAST") (st.fanclub(1)["plans"] as List<MutableMap<String, Any?>>)[0]["enableLive"] = false
        }
    }

    private lateinit var main: FragmentActivity
    private fun main(): FragmentActivity = app.fanMain().also { app.idle(20) } as FragmentActivity

    private fun home(): TopPageFragment = app.fragments(main.supportFragmentManager).filterIsInstance<TopPageFragment>().single()
    private fun dialogs(): List<DialogFragment> = app.fragments(main.supportFragmentManager).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    @Test fun seeTheHome() {
        main = main()
        val home = home().requireView()
        val shown = app.texts(home)
        println("TopPageJobsTest home: $shown")
        // highlight tabs, one per menu of the club; the live tab with Aki's live; Aki among the online owners; both banners
        for (tab in listOf("Timeline", "Group chat", "Topics", "Scratch", "1on1", "My page")) assertTrue(tab, tab in shown)
        val live = server.store.t("lives").first { it["fanclubId"] == 1 && it["isOnLive"] == true }!!["title"] as String
        assertTrue(shown.any { it.startsWith(live) })
        val owners = home.findViewById<RecyclerView>(R.id.top_page_online_owners_layout)
        assertEquals(1, owners.adapter!!.itemCount)
        assertTrue(home.findViewById<View>(R.id.banner_layout).isShown)
        assertTrue(app.served("GET /api/fan/fanclubs/1/top") && app.served("GET /api/fan/fanclubs/1/online"))

        // The live tab, with a plan that has no lives: the plan dialog instead of the viewer.
        app.tap(home.findViewById<View>(R.id.live_tab_view))
        app.idle(10)
        println("TopPageJobsTest after live tap: " + dialogs().map { it.javaClass.simpleName })
        assertTrue(dialogs().any { it.javaClass.simpleName == "PlanDialog" })
        assertFalse(app.served("POST /api/live"))

        // The "Scratch" highlight tab is marked ongoing: the club has an open lottery.
        assertTrue("Ongoing" in app.texts(home))

        // The highlight tabs open their pages over the home.
        app.clickText(home, "Topics")
        assertEquals("FanTabContainerActivity/TopicListFragment", opened())
        app.clickText(home, "Timeline")
        assertEquals("FanTabContainerActivity/SceneFragment2", opened())
        app.clickText(home, "Scratch")
        assertEquals("LotContainerActivity/null", opened())

        // The top buttons: My page on its profile, notification and settings pages, each from the home.
        for ((button, page) in listOf(R.id.open_my_page_button to 0, R.id.open_notification_button to 1, R.id.open_setting_page to 2)) {
            app.bottomTab(main, "Home")
            app.tap(home.findViewById<View>(button))
            assertEquals(page, app.waitFor { myPage()?.currentItem?.takeIf { it == page } })
        }
    }

    private fun opened(): String = app.nextStarted(main)!!.let { "${it.component!!.className.substringAfterLast('.')}/${it.getStringExtra("fragmentName")}" }

    /** My page's pager, while My page is the main screen's shown tab. */
    private fun myPage(): ViewPager? = app.fragments(main.supportFragmentManager).filterIsInstance<MyPageTabFragment>()
        .firstOrNull { it.isResumed }?.view?.findViewById(jp.co.dravenex.fanicon.mypage.R.id.mypage_view_pager)

}
