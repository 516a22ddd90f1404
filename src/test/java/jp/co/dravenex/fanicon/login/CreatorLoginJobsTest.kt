/*
 * Walks a creator sign-in through the portal, the login screen and IconLoginActivity, using
 * JobTest's app driver and server. It types one email and then three passwords in turn. The first
 * must keep the button disabled, the second is refused by the server, and the third is accepted.
 * The refused attempt is checked on both sides: the toast text, and no sid in App.commonStore and
 * no server session. The accepted attempt is checked through ICON mode in the common store, the
 * server session's user and fanclub, and the next started activity.
 */
package jp.co.dravenex.fanicon.login

import android.view.View
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * The creator's sign-in from the login screen's creator button. A too short password keeps the button off, a
 * wrong one is refused with the login-failed message, the right one gives a creator session and opens the creator's
 * main screen.
 */
class CreatorLoginJobsTest : JobTest() {
    @Test
    fun signInAsCreator() {
        val portal = app.portal()
        app.tap(app.waitFor { portal.findViewById<View>(jp.co.dravenex.fanicon.fanclub.R.id.login_button) }!!)
        val login = app.open(portal, "LoginActivity")
        app.tap(app.waitFor { login.findViewById<View>(R.id.btn_icon_login) }!!)
        val iconLogin = app.open(login, "IconLoginActivity")
        val button = iconLogin.findViewById<View>(R.id.login_button)

        app.type(iconLogin, R.id.login_email, "aki@creator.example")
        app.type(iconLogin, R.id.login_password, "short")
        assertFalse("a password under 8 characters", button.isEnabled)
        app.type(iconLogin, R.id.login_password, "wrong-password")
        app.tap(button)
        // The expected toast text is read from resources, so the comparison follows the displayed
        // string.
        val refused = iconLogin.getString(jp.co.dravenex.fanicon.coreres.R.string.login_iconloginfailederror)
        assertNotNull("refused", app.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == refused } })
        assertTrue(app.served("POST /api/auth/loginEmail"))
        assertNull(App.commonStore.currentState!!.commonSessionState.sid)
        // A refused sign-in must leave no session on the server.
        assertTrue(server.sessions.isEmpty())

        app.type(iconLogin, R.id.login_password, "creator-pass")
        app.idle(10)   // the debounced button takes taps again
        app.tap(button)
        // Waits until the icon session holds a fanclub before reading the mode and the session.
        val state = app.waitFor { App.commonStore.currentState?.takeIf { it.iconState.sessionState.fanclub != null } }!!
        assertEquals(CommonSessionState.AppMode.ICON, state.commonSessionState.mode)
        // The sid held in the common store is the key into the server's sessions map, which ties
        // the client state to the server state.
        val session = server.sessions[state.commonSessionState.sid]!!
        assertEquals(1, session.userId)
        assertEquals(1, session.iconFanclubId)
        assertEquals("Aki's Room", state.iconState.sessionState.fanclub!!.name)
        // Only the simple class name of the next started activity is compared.
        assertEquals("IconMainActivity", app.nextStarted(iconLogin)?.component?.className?.substringAfterLast('.'))
    }
}
