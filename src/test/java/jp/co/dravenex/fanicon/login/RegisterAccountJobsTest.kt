/*
 * Drives the real screens through the shared app driver: portal, then login, then the registration
 * form. After each step it checks the backend's store, its request log and the app's common store.
 * The single test keeps one form open across three attempts, so the steps depend on each other.
 * Fields filled in the first attempt carry into the next ones. The refusal dialog is dismissed
 * before the last tap, and only the last attempt closes the form.
 */
package jp.co.dravenex.fanicon.login

import android.app.Activity
import android.view.View
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A new fan account from the login screen's registration button. A malformed e-mail keeps the button off and
 * shows its error; an e-mail the server already holds is refused in a dialog with the server's message; a new one
 * creates the account and signs in.
 */
class RegisterAccountJobsTest : JobTest() {
    @Test
    fun registerANewFanAccount() {
        val portal = app.portal()
        app.tap(app.waitFor { portal.findViewById<View>(jp.co.dravenex.fanicon.fanclub.R.id.login_button) }!!)
        val login = app.open(portal, "LoginActivity")
        app.tap(app.waitFor { login.findViewById<View>(R.id.btn_registration) }!!)
        val form = app.open(login, "FaniconIdRegistrationActivity")
        val button = form.findViewById<View>(R.id.registration_button)

        app.type(form, R.id.registration_email, "not-an-email")
        app.type(form, R.id.registration_password, "secret-pass")
        app.type(form, R.id.registration_password_confirmation, "secret-pass")
        // The policy box is ticked so that the e-mail format is the only rule left failing, which
        // is what the disabled button is meant to prove.
        app.tap(form.findViewById<View>(R.id.cbAgreePolicy))
        // Pending main-thread work runs before the button state and the error message are read.
        app.idle()
        assertFalse("malformed e-mail", button.isEnabled)
        assertTrue(form.findViewById<View>(R.id.tvEmailErrorMsg).isShown)

        // Only the e-mail changes here, since password, confirmation and policy carry over, so the
        // button turning on shows the format was the one blocking rule.
        app.type(form, R.id.registration_email, "yui@fan.example")   // already registered
        assertTrue(button.isEnabled)
        app.tap(button)
        val refusal = app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }!!
        assertEquals("This email is already registered", shadowOf(refusal).message)   // the server's message
        assertFalse(form.isFinishing)
        // The refusal dialog is closed so the form can take the next tap.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        app.type(form, R.id.registration_email, "hana@fan.example")
        app.tap(button)
        assertNotNull("form closes", app.waitFor { form.takeIf { it.isFinishing } })
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val user = server.store.users.first { it["email"] == "hana@fan.example" }!!
        assertEquals("secret-pass", user["password"])
        // The refused e-mail still has exactly one account, so the refused request created no
        // second one.
        assertEquals(1, server.store.users.all().count { it["email"] == "yui@fan.example" })
        assertTrue(app.served("POST /api/fan/accounts/registerFromEmail"))
        val state = app.waitFor { App.commonStore.currentState?.takeIf { it.user != null } }!!
        // The store keeps untyped map values, so the id is read as Number. The new account must be
        // both the app's signed-in user and the owner of the server session for the app's sid.
        assertEquals((user["id"] as Number).toInt(), state.user!!.id)
        assertEquals((user["id"] as Number).toInt(), server.sessions[state.commonSessionState.sid]!!.userId)
    }
}
