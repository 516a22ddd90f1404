package jp.co.dravenex.fanicon.login

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import java.io.File
import java.util.concurrent.TimeUnit
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.login.fan.LoginActivity
import jp.co.dravenex.fanicon.stubserver.StubServer
import jp.co.dravenex.fanicon.start.storeEnvironment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * Job 2, signing in as a fan, from the app's start against the backend stand-in: the portal's login button opens
 * LoginActivity, the ID and password are typed into its fields and the login button is pressed.
 * App.commonStore lives for the whole class, so the refused attempt runs first (NAME_ASCENDING).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class FanLoginTest {
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        ShadowLog.stream = System.out
        storeEnvironment(server)
    }

    @After
    fun stop() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StubServer.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun aMistakeIsRefused() {
        val (_, login) = openLogin()
        val button = login.findViewById<android.view.View>(R.id.btn_login)
        type(login, R.id.email_input, "yui_fan")
        assertFalse("login button with an empty password", button.isEnabled)
        type(login, R.id.password_input, "not-the-password")
        assertTrue(button.isEnabled)
        button.performClick()
        val dialog = waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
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
        type(login, R.id.email_input, "yui_fan")
        type(login, R.id.password_input, "fan-pass")
        login.findViewById<android.view.View>(R.id.btn_login).performClick()
        assertNotNull("login screen closes", waitFor { login.takeIf { it.isFinishing } })
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val state = waitFor { App.commonStore.currentState?.takeIf { it.user != null } }!!
        assertEquals(CommonSessionState.AppMode.FAN, state.commonSessionState.mode)
        val sid = state.commonSessionState.sid!!
        assertEquals(3, server.sessions[sid]!!.userId)
        assertEquals(3, state.fanState.sessionState.user!!.id)
        assertEquals("Yui", state.user!!.name)
        // Back on the portal: its login button is gone and its drawer menu shows the signed-in fan.
        val loginButton = portal.findViewById<android.view.View>(jp.co.dravenex.fanicon.fanclub.R.id.login_button)
        assertNotNull("portal login button hidden", waitFor { loginButton.takeIf { !it.isShown } })
        assertNotNull("drawer shows the fan", waitFor { texts(portal.window.decorView).takeIf { "Yui" in it } })
        println("FanLoginTest: sid=$sid user=${state.user?.name} server log:\n" + server.store.logLines.joinToString("\n"))
    }

    /** Launcher → portal → its login button → the LoginActivity the app starts. */
    private fun openLogin(): Pair<Activity, Activity> {
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var shown: Activity? = null
        while (next != null && shown?.javaClass?.simpleName != "FanclubTopActivity") {
            shown = show(next)
            next = nextStarted(shown)
        }
        val portal = shown!!
        // The portal sets its layout once the club list has come back.
        waitFor { portal.findViewById<android.view.View>(jp.co.dravenex.fanicon.fanclub.R.id.login_button) }!!.performClick()
        val intent = nextStarted(portal)!!
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        return portal to show(intent)
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun idle(times: Int = 5) = repeat(times) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    private fun <T> waitFor(get: () -> T?): T? {
        repeat(200) {
            idle(1)
            get()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    private fun nextStarted(activity: Activity): Intent? {
        val app = RuntimeEnvironment.getApplication()
        return waitFor { shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity }
    }

    private fun show(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened += controller
        idle(30)
        println("FanLoginTest: ${type.simpleName} shown")
        return controller.get()
    }
}
