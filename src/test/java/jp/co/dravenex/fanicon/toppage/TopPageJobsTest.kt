package jp.co.dravenex.fanicon.toppage

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.net.URL
import jp.co.dravenex.fanicon.presentbox.PresentBoxDialogFragment
import jp.co.dravenex.fanicon.start.AppDriver
import jp.co.dravenex.fanicon.start.storeEnvironment
import jp.co.dravenex.fanicon.stubserver.Routes
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.StubServer
import jp.co.dravenex.fanicon.stubserver.obj
import jp.co.dravenex.fanicon.toppage.ui.TopPageFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

/**
 * Jobs 16, 17 and 18 on the fan-club home (TopPageFragment, the first tab of FanMainActivity), signed in as the fan:
 * what the home shows, its in-app notifications, and the present box that opens over it. The tests share one
 * session and one main screen (the app lives for the class), in name order.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class TopPageJobsTest {
    @Before fun setUp() { ShadowLog.stream = System.out; storeEnvironment(server) }

    companion object {
        private lateinit var server: StubServer
        private lateinit var app: AppDriver
        private var main: Activity? = null

        @BeforeClass @JvmStatic fun startServer() {
            server = StubServer.start(); app = AppDriver(server)
            val st = server.store
            // A second banner; two more notifications; a second present. Yui's plan has no lives.
            st.t("banners").get(1)!!["landingPageUrl"] = "${server.baseUrl}/web/page/tour"
            st.t("banners").add(obj("fanclubId" to 1, "name" to "Summer goods", "landingPageUrl" to "${server.baseUrl}/web/page/goods", "bannerUrl" to "https://storage.example/aki/goods.png"))
            st.t("inAppNotifications").add(obj("fanclubId" to 1, "title" to "New topic", "body" to "Aki opened a topic", "type" to 2,
                "payload" to obj("type" to 8, "topicId" to 1), "createdAt" to "2024-03-04T10:00:00.000Z"))
            st.t("inAppNotifications").add(obj("fanclubId" to 1, "title" to "Scratch open", "body" to "A new scratch has started", "type" to 3,
                "payload" to obj("type" to 7), "createdAt" to "2024-03-05T10:00:00.000Z"))
            st.t("presents").add(obj("fanclubId" to 1, "informationId" to 1, "title" to "Voice greeting", "description" to "Aki says hello", "presentType" to 3, "createdAt" to Store.now()))
            @Suppress("UNCHECKED_CAST") (st.fanclub(1)["plans"] as List<MutableMap<String, Any?>>)[0]["enableLive"] = false
        }

        @AfterClass @JvmStatic fun stopServer() { app.closeAll(); server.stop() }
    }

    private fun main(): FragmentActivity = (main ?: app.fanMain().also { main = it; app.idle(20) }) as FragmentActivity

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    private fun home(): TopPageFragment = fragments(main().supportFragmentManager).filterIsInstance<TopPageFragment>().single()
    private fun dialogs(): List<DialogFragment> = fragments(main().supportFragmentManager).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
    private fun rows(list: RecyclerView) = app.views(list).filter { it.id == R.id.rowFG }.toList()

    @Test fun job16_seeTheHome() {
        val main = main()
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
        home.findViewById<View>(R.id.live_tab_view).performClick()
        app.idle(10)
        println("TopPageJobsTest after live tap: " + dialogs().map { it.javaClass.simpleName })
        assertTrue(dialogs().any { it.javaClass.simpleName == "PlanDialog" })
        assertFalse(app.served("POST /api/live"))

        // The "Scratch" highlight tab is marked ongoing: the club has an open lottery.
        assertTrue("Ongoing" in app.texts(home))
    }

}
