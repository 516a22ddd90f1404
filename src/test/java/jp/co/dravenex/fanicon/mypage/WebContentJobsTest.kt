package jp.co.dravenex.fanicon.mypage

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * My page → settings → the community guideline and the help & support rows. Each tap asks the server for a
 * signed web login for the page (toRedirectUrl); with no Custom Tabs browser here, the signed link opens in the app's
 * own web view.
 */
class WebContentJobsTest : JobTest() {

    /** Taps the settings row of [key] and answers the address the web view it opens loads. */
    private fun openRow(main: FragmentActivity, key: String): String {
        app.tapRow(app.shownSettings(main), key)
        val web = app.open(main, "WebViewActivity")
        return app.waitFor { shadowOf(app.find<WebView>(web.window.decorView)!!).lastLoadedUrl }!!
    }

    @Test fun openGuidelineAndHelp() {
        val main = app.fanMain() as FragmentActivity
        app.settingsPage(main)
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
