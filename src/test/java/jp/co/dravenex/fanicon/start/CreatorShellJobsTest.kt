package jp.co.dravenex.fanicon.start

import android.app.Activity
import android.view.View
import android.webkit.WebView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.icon.R
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import jp.co.dravenex.fanicon.stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf

/** Creator jobs from the creator's main screen (IconMainActivity): its tabs, sales and statistics, the lottery page, online switch and badges. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CreatorShellJobsTest : JobTest() {
    /** Signed in once per class; later tests come back through the launcher, which routes a creator straight to its main screen. */
    private fun creatorMain(): Activity =
        if (App.commonStore.currentState?.session == null) app.creatorMain() else app.follow("IconMainActivity")

    /** The address a web view under [root] loaded that contains [part]. */
    private fun loadedUrl(root: View, part: String) = app.waitFor {
        app.views(root).filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadedUrl }.firstOrNull { it.contains(part) }
    }

    @Test fun a_creatorMainShowsItsTabs() {
        val main = creatorMain()
        assertTrue(app.texts(main).containsAll(listOf("Timeline", "Group chat", "Sales", "Data", "My page")))
        assertTrue(app.served("POST /api/auth/loginEmail") && app.served("GET /api/icon/users/me"))
    }

    /** The Data tab's two statistics pages and the Sales tab's shop page. */
    @Test fun b_salesAndStatistics() {
        val main = creatorMain()
        app.clickText(main, "Data")
        val tabs = listOf(main.getString(jp.co.dravenex.fanicon.coreres.R.string.data_tabbaranalytics),
            main.getString(jp.co.dravenex.fanicon.coreres.R.string.data_tabbarattributes))
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(tabs))
        // the two pages the data tab's pager makes: sales analytics and demographics management pages
        val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(jp.co.dravenex.fanicon.statistic.R.id.vpIconData)
        val pages = (pager.adapter as androidx.viewpager2.adapter.FragmentStateAdapter).let { a -> (0 until a.itemCount).map { a.createFragment(it) } }
        assertEquals(listOf("/management/salesAnalytics", "/management/demographics"),
            pages.map { it.arguments!!.getString("url")!!.removePrefix(server.baseUrl).substringBefore('?') })
        app.clickText(main, tabs[1])
        assertEquals(1, pager.currentItem)
        // the shop page last: it opens over the main screen, whose window waits for it (a scene transition)
        app.clickText(main, "Sales")
        app.clickText(main, "Check the shop")
        // the shop page opens in the app's web view through a one-time sign-in link for its address
        assertEquals("WebViewActivity", app.nextStarted(main)!!.component!!.className.substringAfterLast('.'))
        assertTrue(server.store.t("webTokens").all().single().s("url")!!.contains("/web/shops/1?isWebView=1"))
    }

    /** The Sales tab opens the lottery management page that the app info names. */
    @Test fun c_createLotteryPage() {
        var main = creatorMain()
        app.clickText(main, "Sales")
        // turned (recreated), the screen keeps the Sales tab's page rather than the scene tab's
        main = app.opened.last().recreate().get().also { app.idle() }
        assertEquals("SalesFragment", (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.container)?.javaClass?.simpleName)
        app.clickText(main, "Create a scratch")
        val page = app.open(main, "LotCreateWebActivity")
        assertTrue(loadedUrl(page.window.decorView, "/web/")!!.startsWith(server.baseUrl + "/web/page/scratchManagementScreenUrl"))
    }

    /**
     * Each tap on the drawer's online switch asks the server through switchManager for the other state (online is
     * not manager) and the switch shows what the server keeps; the bottom navigation's badges come from the server's counts.
     */
    @Test fun d_onlineSwitchAndBadges() {
        server.store.t("chatMessages").add(obj("fanclubId" to 1, "userId" to 3, "body" to "hi", "createdAt" to Store.now()))
        val main = creatorMain()
        val drawer = app.openDrawer(main)
        val switch = drawer.findViewById<android.widget.Switch>(R.id.drawer_switch_online_switch)
        val session = server.sessions.values.single { it.iconFanclubId == 1 }
        assertEquals(listOf(true, false), listOf(session.isManager, switch.isChecked))
        for (online in listOf(true, false)) {
            app.tap(drawer.findViewById<View>(R.id.drawer_switch_click_area))
            assertEquals(online, app.waitFor { switch.isChecked.takeIf { it == online } })
            assertEquals(!online, session.isManager)
        }
        assertTrue(app.served("GET /api/icon/fanclubs/1/badges"))
        val navi = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navi)
        assertTrue(app.waitFor { navi.getBadge(R.id.main_nav_groupchat)?.isVisible?.takeIf { it } } == true)
        assertEquals(true, navi.getBadge(R.id.main_nav_mypage)?.isVisible ?: false)
    }
}
