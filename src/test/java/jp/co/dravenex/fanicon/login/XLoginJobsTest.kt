package jp.co.dravenex.fanicon.login

import android.content.Intent
import android.view.View
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.feature.twitter.TwitterAuthenticationResultContract
import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthSession
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job 3: with X sign-in enabled by the server, the login screen's alternative button opens the X page, whose button
 * starts the X authorization (TwitterAuthActivity). X itself cannot be reached here: that screen's failure answer is
 * given to the login screen, which says so. What X would hand back on success (its session) is then given to the login screen as the
 * authorization screen returns it, and the app signs the fan in through the server's X integration.
 */
class XLoginJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() { server.store.app["enableTwitterLogin"] = true }
    }

    @Test
    fun signInWithX() {
        val portal = app.portal()
        app.waitFor { portal.findViewById<View>(jp.co.dravenex.fanicon.fanclub.R.id.login_button) }!!.performClick()
        val login = app.open(portal, "LoginActivity")
        app.waitFor { login.findViewById<View>(R.id.btn_alternate_login)?.takeIf { it.isShown } }!!.performClick()
        app.waitFor { login.findViewById<View>(R.id.btn_x_login)?.takeIf { it.isShown } }!!.performClick()

        // The X authorization screen (its page comes from X, out of reach here; its loading animation never lets this
        // JVM's looper settle, so it is not shown): it answers with its failure code, as it does when X cannot be reached.
        val authIntent = app.nextStarted(login)!!
        assertEquals("TwitterAuthActivity", authIntent.component!!.className.substringAfterLast('.'))
        shadowOf(login).receiveResult(authIntent, TwitterAuthenticationResultContract.CODE_FAILURE, null)
        val refused = login.getString(jp.co.dravenex.fanicon.coreres.R.string.common_login_twitter_auth_error)
        assertNotNull(app.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == refused } })
        assertFalse(app.served("POST /api/fan/accounts/integrateTwitter"))
        assertEquals(CommonSessionState.AppMode.NOLOGIN, App.commonStore.currentState!!.commonSessionState.mode)

        // Tried again: what the authorization screen returns once X has signed the user in (X's own sign-in can't run here).
        app.idle(10)
        login.findViewById<View>(R.id.btn_x_login).performClick()
        val again = app.nextStarted(login)!!
        val session = TwitterAuthSession(userId = "424242", screenName = "yui_on_x", token = "x-token", secret = "x-secret")
        shadowOf(login).receiveResult(again, TwitterAuthenticationResultContract.CODE_SUCCESS,
            Intent().putExtra(TwitterAuthenticationResultContract.KEY_SESSION, session))
        val state = app.waitFor { App.commonStore.currentState?.takeIf { it.user != null } }!!
        assertTrue(app.served("POST /api/fan/accounts/integrateTwitter"))
        val user = server.store.users.first { (it["twitter"] as? Map<*, *>)?.get("twitterId") == "424242" }!!
        assertEquals((user["id"] as Number).toInt(), server.sessions[state.commonSessionState.sid]!!.userId)
        assertEquals(CommonSessionState.AppMode.FAN, state.commonSessionState.mode)
    }
}
