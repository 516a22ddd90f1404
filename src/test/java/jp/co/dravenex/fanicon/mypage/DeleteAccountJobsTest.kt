package jp.co.dravenex.fanicon.mypage

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import java.net.HttpURLConnection
import java.net.URL
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.mypage.setting.DeleteAccountWebActivity
import jp.co.dravenex.fanicon.mypage.setting.SettingFragment
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * Job 10: settings → Others → "Delete account" asks first (cancelled once, then confirmed: the unsubscribe guide opens
 * in the browser, as OtherSettingFragment's confirm button means to). The deletion page itself is DeleteAccountWebActivity,
 * which nothing in the app starts (its start() has no caller; the confirm opens the guide instead): it is opened
 * through its own start(), signed in by the server's redirect; an unconfirmed form is refused, a confirmed one deletes
 * the account, and the page's "?deleted=1" signs the app out back to the portal.
 */
class DeleteAccountJobsTest : JobTest() {

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** What the web view would get for [url], with [cookie]; answers the body and the cookie after it. */
    private fun fetch(url: String, cookie: String?, form: String? = null): Pair<String, String?> {
        val c = URL(url).openConnection() as HttpURLConnection
        cookie?.let { c.setRequestProperty("Cookie", it) }
        if (form != null) { c.requestMethod = "POST"; c.doOutput = true; c.outputStream.write(form.toByteArray()) }
        return c.inputStream.bufferedReader().readText() to (c.getHeaderField("Set-Cookie")?.substringBefore(';') ?: cookie)
    }


    /** Scrolls the settings list to the row of [key] and taps it. */
    private fun tapRow(page: androidx.preference.PreferenceFragmentCompat, key: String) {
        val list = page.listView
        val pos = (list.adapter as androidx.preference.PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
        list.scrollToPosition(pos); app.idle()
        app.waitFor { list.findViewHolderForAdapterPosition(pos)?.itemView }!!.performClick()
        app.idle()
    }

    @Test
    fun deleteTheAccount() {
        val main = app.fanMain() as FragmentActivity
        app.bottomTab(main, "My page")
        app.waitFor { main.findViewById<TabLayout>(R.id.mypage_tab_layout) }!!.getTabAt(2)!!.view.performClick()
        val settings = app.waitFor { fragments(main.supportFragmentManager).filterIsInstance<SettingFragment>().firstOrNull { it.view != null } }!!
        tapRow(settings, "pref_other_setting")
        val page = app.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        val delete = main.getString(jp.co.dravenex.fanicon.coreres.R.string.fansettings_labeldeleteaccount)
        app.clickText(page.window!!.decorView, delete)
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()   // cancelled
        app.idle()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        app.clickText(page.window!!.decorView, delete)
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val guide = app.nextStarted(main)!!   // no Custom Tabs browser here: the app's own web view
        assertEquals("WebViewActivity", guide.component!!.className.substringAfterLast('.'))
        val extras = guide.extras!!.keySet().map { guide.extras!!.get(it)?.toString() ?: "" }
        assertTrue(extras.toString(), extras.any { it.contains("/web/page/unsubscribeFaqUrl") })

        DeleteAccountWebActivity.start(main)
        val web = app.open(main, "DeleteAccountWebActivity")
        val webView = app.find<WebView>(web.window.decorView)!!
        val start = app.waitFor { shadowOf(webView).lastLoadedUrl }!!
        assertTrue(start, start.startsWith("${server.baseUrl}/web/redirect"))
        val (hop, cookie) = fetch(start, null)
        val pageUrl = Regex("url=([^\"]+)").find(hop)!!.groupValues[1].replace("&amp;", "&")
        assertTrue(pageUrl, pageUrl.contains("/web/account/delete"))
        assertTrue(fetch(pageUrl, cookie).first.contains("I understand"))
        assertTrue(fetch("${server.baseUrl}/web/account/delete", cookie, "").first.contains("Please confirm"))
        assertNotNull(server.store.users.get(3))
        val done = fetch("${server.baseUrl}/web/account/delete", cookie, "agree=1").first
        val end = Regex("url=([^\"]+)").find(done)!!.groupValues[1]
        assertNull(server.store.users.get(3))
        assertTrue(server.sessions.values.none { it.userId == 3 })

        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(end)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        assertNotNull(app.waitFor { web.takeIf { it.isFinishing } })
        val state = app.waitFor { App.commonStore.currentState?.takeIf { it.user == null } }!!
        assertEquals(CommonSessionState.AppMode.NOLOGIN, state.commonSessionState.mode)
        assertEquals("FanclubTopActivity", app.nextStarted(web)?.component?.className?.substringAfterLast('.'))
    }
}
