package jp.co.dravenex.fanicon.fanclub

import android.view.View
import android.widget.TextView
import java.net.HttpURLConnection
import java.net.URL
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.fanclub.detail.BaseFanclubDetailActivity
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job 13: signed in, the portal's banner of a club the fan has not joined opens its detail page (a web page the app
 * loads with its session once Play Billing is set up). Play Billing answers at once that billing is unavailable (no Play
 * Store here), and the detail page ignores a failed setup, so the page stays blank and its purchase flow never listens:
 * the paid plan's call buys and joins nothing. The free plan's form joins, and the page's "open" call brings the fan
 * into the club's main screen.
 */
class FanclubJoinJobsTest : JobTest() {

    /** The web view has no engine here: its page is fetched as it would, with the session cookie the app set. */
    private fun fetch(url: String, form: String? = null): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.setRequestProperty("Cookie", "connect.sid=" + App.commonStore.currentState!!.commonSessionState.sid)
        if (form != null) { c.requestMethod = "POST"; c.doOutput = true; c.outputStream.write(form.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun joinAFanclub() {
        val portal = app.signInAsFan()
        val name = app.waitFor { app.views(portal.window.decorView).firstOrNull { it.id == R.id.tv_name && (it as TextView).text == "Ren's Studio" } }!!
        var item = name.parent as View
        while (item.findViewById<View>(R.id.button_join) == null) item = item.parent as View
        item.findViewById<View>(R.id.button_join).performClick()
        val detail = app.open(portal, "FanclubDetailActivity") as BaseFanclubDetailActivity
        // The page loads only after a successful billing setup (BaseFanclubDetailActivity's listener leaves
        // onBillingClientSetupFailed at its no-op default): the page the app would load is fetched here with its session.
        val webView = app.find<android.webkit.WebView>(detail.window.decorView)!!
        assertNull(shadowOf(webView).lastLoadedUrl)
        val page = fetch("${server.baseUrl}/fancommunities/2?isWebview=1&deviceType=1")
        assertTrue(page, page.contains("callPurchase('fc2_supporter')") && page.contains("Join for free"))

        // The paid plan: the page's call reaches the app, whose purchase flow starts only on a loaded page.
        detail.callPurchase("fc2_supporter")
        app.idle(20)
        assertNull(server.store.membership(3, 2))
        assertFalse(app.served("POST /api/fan/fanclubs/2/joinFromAndroid2"))

        // The free plan: the form joins, then the page's script asks the app to open the club.
        val joined = fetch("${server.baseUrl}/fancommunities/2/join", "planId=3")
        assertTrue(joined, joined.contains("callOpenFanclub('2')"))
        assertEquals(3, (server.store.membership(3, 2)!!["planId"] as Number).toInt())
        detail.callOpenFanclub("2")
        val main = app.follow("FanMainActivity", app.nextStarted(detail))
        assertEquals(2, app.waitFor { App.commonStore.currentState?.fanclub?.id?.takeIf { it == 2 } })
        assertTrue(app.served("GET /api/fan/fanclubs/2/startup"))
        assertTrue(main.javaClass.simpleName == "FanMainActivity")
    }
}
