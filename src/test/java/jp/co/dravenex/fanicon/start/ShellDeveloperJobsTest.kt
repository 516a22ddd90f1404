package jp.co.dravenex.fanicon.start

import android.view.View
import android.widget.EditText
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.core.common.android.navigation.HasAppNavigator
import jp.co.dravenex.fanicon.core.util.Debug
import jp.co.dravenex.fanicon.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * Job 72: developer settings and the debug login. The drawer's entries to both are internal-build buttons (the
 * drawer's binding hides them in this build), so the test calls what they call: AppNavigator.navigateToDeveloperSettings
 * and Debug.showForceLoginDialog.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShellDeveloperJobsTest {
    private lateinit var app: AppDriver

    @Before fun setUp() { ShadowLog.stream = System.out; storeEnvironment(server); app = AppDriver(server) }
    @After fun stop() = app.closeAll()

    companion object {
        private lateinit var server: StubServer
        @BeforeClass @JvmStatic fun startServer() { server = StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /** A settings row acts on a tap on its arrow. */
    private fun clickRow(activity: android.app.Activity, name: String) {
        val row = app.waitFor { app.viewWithText(activity.window.decorView, name) }!!.parent as View
        row.findViewById<View>(jp.co.dravenex.fanicon.feature.developer.R.id.iv_setting_arrow).performClick()
        app.idle()
    }

    @Test fun developerSettingsAndDebugLogin() {
        val portal = app.portal()
        (portal.application as HasAppNavigator).appNavigator.navigateToDeveloperSettings(portal)
        val dev = app.open(portal, "DeveloperActivity")
        assertTrue(app.texts(dev).containsAll(listOf("Developer Settings", "Server URL", server.baseUrl)))
        val list = app.find<androidx.recyclerview.widget.RecyclerView>(dev.window.decorView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        app.idle()
        clickRow(dev, "Clean Onboarding Flags")
        assertEquals("Cleaned onboarding flags", app.waitFor { ShadowToast.getTextOfLatestToast() })
        list.scrollToPosition(0)
        app.idle()
        clickRow(dev, "Server URL")
        val toolbar = dev.findViewById<com.google.android.material.appbar.MaterialToolbar>(jp.co.dravenex.fanicon.feature.developer.R.id.toolbar)
        assertEquals("Environment Settings", app.waitFor { toolbar.title?.toString()?.takeIf { it == "Environment Settings" } })

        Debug().showForceLoginDialog(portal) { }
        val form = ShadowDialog.getLatestDialog().window!!.decorView
        form.findViewById<EditText>(CoreR.id.force_login_fanclub_id).setText("one")   // not a number: the dialog does nothing
        form.findViewById<EditText>(CoreR.id.force_login_user_id).setText("3")
        form.findViewById<View>(CoreR.id.force_login_button).performClick()
        app.idle(5)
        assertTrue(server.store.logLines.none { it.startsWith("POST /debug/forceLogin") })
        assertNull(App.commonStore.currentState?.user)
    }
}
