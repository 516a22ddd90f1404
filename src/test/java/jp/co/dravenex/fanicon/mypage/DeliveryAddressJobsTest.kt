/*
 * Drives the fan through the settings dialogs to the delivery page, keeps the URL its web view
 * loaded and the cookie CookieManager holds for the server, then replays the page through fetch
 * instead of the web view. The server's store is checked between posts, so the refused post must
 * come before the two saved ones.
 */
package jp.co.dravenex.fanicon.mypage

import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Settings → Account settings → Shipping address opens the delivery address page in the app's web view with the
 * session cookie. The page (fetched as the web view would, with that cookie) refuses a form with a field left empty,
 * keeps a full one, and keeps a changed one, which it shows when opened again.
 */
class DeliveryAddressJobsTest : JobTest() {

    /**
     * Returns the whole response body as text; a non-null form turns the request into a
     * URL-encoded POST, otherwise it stays a GET. Only the values are encoded, so keys must
     * already be form-safe.
     */
    private fun fetch(url: String, cookie: String, form: Map<String, String>? = null): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.setRequestProperty("Cookie", cookie)
        if (form != null) {
            c.requestMethod = "POST"; c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.write(form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray())
        }
        // Reading inputStream sends the request and throws on an error status, so even the page
        // refusing a form must answer with success for its text to be checked.
        return c.inputStream.bufferedReader().readText()
    }


    @Test
    fun enterTheDeliveryAddress() {
        val main = app.fanMain() as FragmentActivity
        val settings = app.settingsPage(main)
        app.tapRow(settings, "pref_account_common")
        val sub = app.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        app.clickText(sub.window!!.decorView, main.getString(jp.co.dravenex.fanicon.coreres.R.string.fansettings_labelshipping))
        val page = app.open(main, "DeliveryInfoActivity")
        val webView = app.find<WebView>(page.window.decorView)!!
        val url = app.waitFor { shadowOf(webView).lastLoadedUrl }!!
        assertTrue(url, url.startsWith("${server.baseUrl}/web/page/settingDeliveryInfoUrl"))
        val cookie = CookieManager.getInstance().getCookie(server.baseUrl)!!
        assertTrue(fetch(url, cookie).contains("name=\"postalCode\""))

        val address = mapOf("name" to "Yui", "postalCode" to "100-0001", "address" to "1-1 Chiyoda, Tokyo", "phone" to "")
        assertTrue(fetch(url, cookie, address).contains("Required: phone"))
        // After the refused form no row exists for user 3; first returns null here instead of
        // throwing.
        assertNull(server.store.t("deliveryAddresses").first { it["userId"] == 3 })
        assertTrue(fetch(url, cookie, address + ("phone" to "03-0000-0000")).contains("Saved."))
        // Map plus keeps the right side's value, so this form replaces both address and phone; the
        // single row below shows the save updated the earlier row rather than adding one.
        assertTrue(fetch(url, cookie, address + mapOf("address" to "2-2 Kita, Sapporo", "phone" to "011-000-0000")).contains("Saved."))
        val row = server.store.t("deliveryAddresses").all().single()
        assertEquals("2-2 Kita, Sapporo", row["address"])
        assertEquals(3, row["userId"])
        assertTrue(fetch(url, cookie).contains("value=\"2-2 Kita, Sapporo\""))
    }
}
