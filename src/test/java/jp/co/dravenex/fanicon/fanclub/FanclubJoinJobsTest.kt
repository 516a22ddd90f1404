package jp.co.dravenex.fanicon.fanclub

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.fanclub.detail.BaseFanclubDetailActivity
import jp.co.dravenex.fanicon.fanclub.redux.detail.FanclubDetailStoreProvider
import jp.co.dravenex.fanicon.fanclub.util.Const.PurchaseStatus
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Signed in, the portal's banner of a club the fan has not joined opens its detail page, a web page the app
 * loads with its session and the plans' store prices once Play Billing is set up. The web view has no engine here: the
 * test does the page's part (fetching it with the app's cookie, posting its form, calling the script methods the page
 * calls). The paid plan's purchase flow ends unpaid and joins nothing; the free plan's form joins, and the page's
 * "open" call brings the fan into the club's main screen.
 */
class FanclubJoinJobsTest : JobTest() {

    private fun fetch(url: String, form: String? = null): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url))
        if (form != null) { c.requestMethod = "POST"; c.doOutput = true; c.outputStream.write(form.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun joinAFanclub() {
        val portal = app.signInAsFan()
        val name = app.waitFor { app.views(portal.window.decorView).firstOrNull { it.id == R.id.tv_name && (it as TextView).text == "Ren's Studio" } }!!
        var item = name.parent as View
        while (item.findViewById<View>(R.id.button_join) == null) item = item.parent as View
        app.tap(item.findViewById<View>(R.id.button_join))
        val detail = app.open(portal, "FanclubDetailActivity")
        val webView = app.find<WebView>(detail.window.decorView)!!
        val url = app.waitFor { shadowOf(webView).lastLoadedUrl }!!
        assertTrue(url, url.startsWith("${server.baseUrl}/fancommunities/2?isWebview=1&deviceType=1&regionalPrice="))
        assertTrue(url, URLDecoder.decode(url, "UTF-8").contains("\"product_id\":\"fc2_supporter\""))
        val page = fetch(url)
        val bridge = shadowOf(webView).getJavascriptInterface("androidInterface") as BaseFanclubDetailActivity
        bridge.callPageLoaded()

        // The paid plan: the page's call, the app's confirmation, and a purchase flow that ends without a purchase.
        assertTrue(page, page.contains("callPurchase('fc2_supporter')"))
        val statuses = java.util.concurrent.CopyOnWriteArrayList<PurchaseStatus>()
        FanclubDetailStoreProvider.instance().state.map { it.purchaseStatus }.distinctUntilChanged().subscribe { statuses += it }
        bridge.callPurchase("fc2_supporter")
        app.tap(app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(listOf(PurchaseStatus.ON_GOING, PurchaseStatus.IDLE), app.waitFor { statuses.takeLast(2).takeIf { it.last() == PurchaseStatus.IDLE && it.size == 2 } })
        assertNull(server.store.membership(3, 2))
        assertFalse(app.served("POST /api/fan/fanclubs/2/joinFromAndroid2"))

        // The free plan: the page's form joins, then the page's script asks the app to open the club.
        val form = Regex("action=\"([^\"]+)\"><input type=\"hidden\" name=\"planId\" value=\"(\\d+)\"").find(page)!!.groupValues
        val joined = fetch(server.baseUrl + form[1], "planId=" + form[2])
        assertTrue(joined, joined.contains("callOpenFanclub('2')"))
        assertEquals(3, (server.store.membership(3, 2)!!["planId"] as Number).toInt())
        bridge.callOpenFanclub("2")
        val main = app.follow("FanMainActivity", app.nextStarted(detail))
        assertEquals(2, app.waitFor { App.commonStore.currentState?.fanclub?.id?.takeIf { it == 2 } })
        assertTrue(app.served("GET /api/fan/fanclubs/2/startup"))
        assertTrue(main.javaClass.simpleName == "FanMainActivity")
    }
}
