package jp.co.dravenex.fanicon.login

import android.app.Activity
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.login.fan.LoginActivity
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Signing in as a fan, from the app's start against the backend stand-in: the portal's login button opens
 * LoginActivity, the ID and password are typed into its fields and the login button is pressed.
 * App.commonStore lives for the whole class, so the refused attempt runs first (NAME_ASCENDING).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class FanLoginTest : JobTest() {
    @Test
    fun aMistakeIsRefused() {
        val (_, login) = openLogin()
        val button = login.findViewById<android.view.View>(R.id.btn_login)
        app.type(login, R.id.email_input, "yui_fan")
        assertFalse("login button with an empty password", button.isEnabled)
        app.type(login, R.id.password_input, "not-the-password")
        assertTrue(button.isEnabled)
        app.tap(button)
        val dialog = app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertNotNull("error dialog", dialog)
        assertEquals(login.getString(jp.co.dravenex.fanicon.coreres.R.string.login_iconloginfailederror),
            shadowOf(dialog).message.toString())
        assertTrue(server.store.logLines.any { it.startsWith("POST /api/fan/accounts/findFromFaniconId") })
        assertFalse(login.isFinishing)
        val state = App.commonStore.currentState!!
        assertEquals(CommonSessionState.AppMode.NOLOGIN, state.commonSessionState.mode)
        assertNull(state.commonSessionState.sid)
        assertNull(state.user)
    }

    @Test
    fun signInAsFan() {
        val (portal, login) = openLogin()
        app.type(login, R.id.email_input, "yui_fan")
        app.type(login, R.id.password_input, "fan-pass")
        app.tap(login.findViewById<android.view.View>(R.id.btn_login))
        assertNotNull("login screen closes", app.waitFor { login.takeIf { it.isFinishing } })
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val state = app.waitFor { App.commonStore.currentState?.takeIf { it.user != null } }!!
        assertEquals(CommonSessionState.AppMode.FAN, state.commonSessionState.mode)
        val sid = state.commonSessionState.sid!!
        assertEquals(3, server.sessions[sid]!!.userId)
        assertEquals(3, state.fanState.sessionState.user!!.id)
        assertEquals("Yui", state.user!!.name)
        // Back on the portal: its login button is gone and its drawer menu shows the signed-in fan.
        val loginButton = portal.findViewById<android.view.View>(jp.co.dravenex.fanicon.fanclub.R.id.login_button)
        assertNotNull("portal login button hidden", app.waitFor { loginButton.takeIf { !it.isShown } })
        val drawer = app.openDrawer(portal)
        assertNotNull("drawer shows the fan", app.waitFor { app.viewWithText(drawer, "Yui") })
        println("FanLoginTest: sid=$sid user=${state.user?.name} server log:\n" + server.store.logLines.joinToString("\n"))
    }

    /** Launcher → portal → its login button → the LoginActivity the app starts. */
    private fun openLogin(): Pair<Activity, Activity> {
        val portal = app.portal()
        // The portal sets its layout once the club list has come back.
        app.tap(app.waitFor { portal.findViewById<android.view.View>(jp.co.dravenex.fanicon.fanclub.R.id.login_button) }!!)
        return portal to app.open(portal, LoginActivity::class.java.simpleName)
    }
}
