package jp.co.dravenex.fanicon.mypage

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceGroup
import com.google.android.material.tabs.TabLayout
import jp.co.dravenex.fanicon.mypage.setting.SettingFragment
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job 71: My page → settings → the community guideline and the help & support rows. Each tap asks the server for a
 * signed web login for the page (toRedirectUrl); with no Custom Tabs browser here, the signed link opens in the app's
 * own web view.
 */
class WebContentJobsTest : JobTest() {
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Scrolls the settings list to the row of [key], taps it and answers the address the web view it opens loads. */
    private fun openRow(main: FragmentActivity, key: String): String {
        val settings = app.waitFor { fragments(main.supportFragmentManager).filterIsInstance<SettingFragment>().firstOrNull { it.view != null && it.isResumed } }!!
        val list = settings.listView
        val pos = (list.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
        // with the web view shown over it, the main window lays nothing out by itself: the scrolled list is laid out here
        val row = app.waitFor {
            list.scrollToPosition(pos)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            list.findViewHolderForAdapterPosition(pos)?.itemView
        }
            ?: error("row $key ($pos) not laid out: children=${list.childCount} height=${list.height} attached=${list.isAttachedToWindow}")
        row.performClick()
        val web = app.open(main, "WebViewActivity")
        return app.waitFor { shadowOf(app.find<WebView>(web.window.decorView)!!).lastLoadedUrl }!!
    }

    @Test fun openGuidelineAndHelp() {
        val main = app.fanMain() as FragmentActivity
        app.bottomTab(main, "My page")
        app.waitFor { main.findViewById<TabLayout>(R.id.mypage_tab_layout) }!!.getTabAt(2)!!.view.performClick()
        val pages = listOf("pref_community_guideline" to "communityGuideLineUrl", "pref_other_inquiry" to "supportPageUrl")
        for ((key, page) in pages) {
            val link = openRow(main, key)
            assertTrue(link, link.startsWith("${server.baseUrl}/web/redirect?token="))
            // the server minted the signed link for Yui and the page the row stands for
            val token = server.store.t("webTokens").all().single { it.s("token") == link.substringAfter("token=") }
            assertEquals(3, token["userId"])
            assertTrue(token.s("url"), token.s("url")!!.startsWith("${server.baseUrl}/web/page/$page"))
        }
        assertEquals(2, server.store.logLines.count { it.startsWith("POST /api/auth/redirectToWeb") })
        assertTrue(server.store.t("webTokens").all().last().s("url")!!.contains("isApp=1"))   // the help row's own query
    }
}
