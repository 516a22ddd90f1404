package jp.co.dravenex.fanicon.mypage

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.core.App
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
 * Settings → Others → "Delete account" asks first (cancelled once, then confirmed). Confirmed, the app opens the
 * unsubscribe guide (AppInfo.unsubscribeFaqUrl) in the browser — here its own web view, as no Custom Tabs browser is
 * installed — which is all OtherSettingFragment's confirm button does: the app itself deletes nothing, so the account
 * stays on the server. DeleteAccountWebActivity (the in-app deletion page) is started by nothing in the app: its start()
 * has no caller, no settings row, link or intent filter leads to it, so this test does not open it.
 */
class DeleteAccountJobsTest : JobTest() {


    @Test
    fun deleteTheAccount() {
        val main = app.fanMain() as FragmentActivity
        val settings = app.settingsPage(main)
        app.tapRow(settings, "pref_other_setting")
        val page = app.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        val delete = main.getString(jp.co.dravenex.fanicon.coreres.R.string.fansettings_labeldeleteaccount)
        app.clickText(page.window!!.decorView, delete)
        app.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE))   // cancelled
        app.idle()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        app.clickText(page.window!!.decorView, delete)
        app.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        val guide = app.open(main, "WebViewActivity")
        val webView = app.find<WebView>(guide.window.decorView)!!
        val url = app.waitFor { shadowOf(webView).lastLoadedUrl }!!
        assertTrue(url, url.startsWith("${server.baseUrl}/web/page/unsubscribeFaqUrl"))

        // the guide is where the app leaves the user: the account, its membership and the session are still there
        assertNotNull(server.store.users.get(3))
        assertNotNull(server.store.membership(3, 1))
        assertEquals(3, App.commonStore.currentState?.user?.id)
        assertTrue(server.store.logLines.none { it.contains("/web/account/delete") })
    }
}
