package jp.co.dravenex.fanicon.login

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.URL
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.start.AppDriver
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * With X sign-in enabled by the server, the login screen's alternative button opens the X page, whose button
 * starts the X authorization (TwitterAuthActivity) against X's stand-in; the fan approves there, and the app signs her in
 * through the server's X integration.
 */
class XLoginJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() { server.store.app["enableTwitterLogin"] = true }
    }

    @Test
    fun signInWithX() {
        val portal = app.portal()
        app.tap(app.waitFor { portal.findViewById<View>(jp.co.dravenex.fanicon.fanclub.R.id.login_button) }!!)
        val login = app.open(portal, "LoginActivity")
        app.tap(app.waitFor { login.findViewById<View>(R.id.btn_alternate_login)?.takeIf { it.isShown } }!!)
        app.tap(app.waitFor { login.findViewById<View>(R.id.btn_x_login)?.takeIf { it.isShown } }!!)
        app.signInOnX(login)

        val state = app.waitFor { App.commonStore.currentState?.takeIf { it.user != null } }!!
        assertTrue(app.served("POST /api/fan/accounts/integrateTwitter"))
        val x = server.store.t("xTokens").all().last()
        val user = server.store.users.first { (it["twitter"] as? Map<*, *>)?.get("twitterId") == x["userId"] }!!
        assertEquals((user["id"] as Number).toInt(), server.sessions[state.commonSessionState.sid]!!.userId)
        assertEquals(CommonSessionState.AppMode.FAN, state.commonSessionState.mode)
    }
}

/**
 * Shows the X authorization screen that [from] starts next and does the browser's part: its page (X's stand-in) approves
 * and redirects to the app's callback, which the WebView hands to the screen. The screen's answer goes back to [from].
 */
fun AppDriver.signInOnX(from: Activity) {
    val intent = nextStarted(from)!!
    assertEquals("TwitterAuthActivity", intent.component!!.className.substringAfterLast('.'))
    ShadowChoreographer.setPaused(true)   // frames only as the clock moves, else one idle() plays the loading spinner forever
    val auth = show(intent)
    val web = waitFor { find<WebView>(auth.window.decorView)?.takeIf { shadowOf(it).lastLoadedUrl != null } }!!
    val page = URL(shadowOf(web).lastLoadedUrl).openStream().use { String(it.readBytes()) }
    val callback = Regex("url=([^\"]+)").find(page)!!.groupValues[1].replace("&amp;", "&")
    web.webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(callback)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })
    waitFor { auth.takeIf { it.isFinishing } }!!
    opened.single { it.get() === auth }.also { opened -= it }.pause().stop().destroy()   // as the system ends a finished screen
    ShadowChoreographer.setPaused(false)
    shadowOf(from).receiveResult(intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
}
