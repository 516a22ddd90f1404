package jp.co.dravenex.fanicon.start

import android.view.View
import android.widget.EditText
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.core.common.android.navigation.HasAppNavigator
import jp.co.dravenex.fanicon.core.util.Debug
import jp.co.dravenex.fanicon.feature.developer.R as DevR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Developer settings and the debug login. The drawer's entries to both are internal-build buttons (the
 * drawer's binding hides them and the drawer gives the settings button its action only in a debug build), so after
 * checking they stay hidden the test calls what they call: AppNavigator.navigateToDeveloperSettings and
 * Debug.showForceLoginDialog. The environment is edited once and cancelled, then switched and saved.
 */
class ShellDeveloperJobsTest : JobTest() {
    /** A settings row acts on a tap on its arrow. */
    private fun clickRow(activity: android.app.Activity, name: String) {
        val row = app.waitFor { app.viewWithText(activity.window.decorView, name) }!!.parent as View
        app.tap(row.findViewById<View>(DevR.id.iv_setting_arrow))
        app.idle()
    }

    /** Opens the environment screen from the Server URL row, types [host] and taps [button]; back on the list. */
    private fun editHost(dev: android.app.Activity, host: String, button: String) {
        clickRow(dev, "Server URL")
        val input = app.waitFor { dev.findViewById<EditText>(DevR.id.et_host_input)?.takeIf { it.text.isNotEmpty() } }!!
        input.setText(host)
        app.idle()
        app.clickText(dev, button)
        app.waitFor { true.takeIf { dev.findViewById<View>(DevR.id.et_host_input) == null } }
    }

    @Test fun developerSettingsAndDebugLogin() {
        val portal = app.portal()
        val drawer = app.openDrawer(portal)
        assertFalse(drawer.findViewById<View>(CoreR.id.btn_open_debug_settings).isShown)
        assertFalse(drawer.findViewById<View>(CoreR.id.force_login_button).isShown)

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

        Debug().showForceLoginDialog(portal) { }
        val form = ShadowDialog.getLatestDialog().window!!.decorView
        form.findViewById<EditText>(CoreR.id.force_login_fanclub_id).setText("one")   // not a number: the dialog does nothing
        form.findViewById<EditText>(CoreR.id.force_login_user_id).setText("3")
        app.tap(form.findViewById<View>(CoreR.id.force_login_button))
        app.idle(5)
        assertTrue(server.store.logLines.none { it.startsWith("POST /debug/forceLogin") })
        assertNull(App.commonStore.currentState?.user)

        editHost(dev, "192.0.2.1:8080", "Cancel")   // cancelled: the server stays
        assertTrue(app.texts(dev).toString(), app.texts(dev).contains(server.baseUrl))
        editHost(dev, "192.0.2.1:8080", "Save")
        assertNotNull(app.waitFor { app.viewWithText(dev.window.decorView, "http://192.0.2.1:8080") })
        assertFalse(app.texts(dev).contains(server.baseUrl))
    }
}
