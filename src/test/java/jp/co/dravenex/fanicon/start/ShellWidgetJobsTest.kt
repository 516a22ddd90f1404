package jp.co.dravenex.fanicon.start

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidgetReceiver
import jp.co.dravenex.fanicon.mypage.qr.QRCodeDialog
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The member-card widget is put on the home screen, a joined club chosen for it, the widget draws that club's
 * card, and a tap on the card opens that club's member card (its QR code names the club and the member number). */
class ShellWidgetJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() {
            server.store.members.add(obj("userId" to 3, "fanclubId" to 2, "planId" to 3, "status" to 1, "memberNo" to 7, "createdAt" to Store.now()))
        }
    }


    private fun configure(widgetId: Int?): Activity {
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(RuntimeEnvironment.getApplication(),
            "jp.co.dravenex.fanicon.feature.widgets.membercard.configuration.MemberCardConfigActivity")
        widgetId?.let { intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, it) }
        return app.show(intent)
    }

    @Test fun memberCardWidgetOpensItsClub() {
        val context = RuntimeEnvironment.getApplication()
        // as on a device, the app runs in its main process, named after its package (else WorkManager runs no work,
        // and Glance draws a widget in WorkManager's work)
        context.applicationInfo.processName = context.packageName
        org.robolectric.shadows.ShadowApplication.setProcessName(context.packageName)
        app.signInAsFan()
        // the home screen binds a new widget of the app's provider and starts its configuration
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val provider = ComponentName(context, MemberCardWidgetReceiver::class.java)
        manager.addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        manager.setAllowedToBindAppWidgets(true)
        assertTrue(AppWidgetManager.getInstance(context).bindAppWidgetIdIfAllowed(11, provider))
        // the system asks the app's receiver to draw the new widget
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(11)))

        val noId = configure(null)   // started without a widget id: nothing to configure
        assertTrue(noId.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noId).resultCode)

        val config = configure(11)
        val compose = jp.co.dravenex.fanicon.feature.timeline.ComposeDriver(app)
        val rows = app.waitFor { compose.texts().takeIf { "Ren's Studio" in it } }!!   // the joined clubs, from startup data
        assertTrue(rows.toString(), rows.containsAll(listOf("Select a member card", "Aki's Room")))
        assertFalse(compose.enabled("適用"))   // nothing chosen yet: the apply button takes no tap
        compose.click("Ren's Studio")
        compose.click("適用")
        app.waitFor { config.takeIf { it.isFinishing } }!!
        assertEquals(Activity.RESULT_OK, shadowOf(config).resultCode)   // the home screen keeps the widget
        assertTrue(app.served("POST /api/app/startup"))
        // the widget draws Yui's card in Ren's Studio; a tap on it starts the launcher, then that club's member card
        fun widgetTexts() = manager.getViewFor(11)?.let { w -> app.views(w).filterIsInstance<TextView>().map { it.text.toString() }.toList() }
        val card = app.waitFor { widgetTexts()?.takeIf { "Ren's Studio" in it } } ?: error("the widget shows ${widgetTexts()}")
        assertTrue(card.toString(), card.containsAll(listOf("Yui", "No.000007")))
        app.views(manager.getViewFor(11)).first { it.hasOnClickListeners() }.performClick()   // on the home screen, which no window here holds
        val tap = app.nextStarted(config)!!
        assertEquals("SplashActivity", tap.component!!.className.substringAfterLast('.'))
        app.closeAll()   // the tap comes from the home screen: the app's earlier screens are no longer running
        val main = app.follow("FanMainActivity", tap) as FragmentActivity
        assertEquals(2, App.commonStore.currentState?.fanState?.sessionState?.fanclub?.id)
        assertTrue(app.served("GET /api/fan/fanclubs/2/startup"))
        app.waitFor { app.served("GET /api/fan/users/3/card?fanclubId=2").takeIf { it } }!!
        app.tap(app.waitFor { main.findViewById<View>(CoreR.id.qr_button)?.takeIf { it.isShown } }!!)
        val qr = app.waitFor { app.fragments(main.supportFragmentManager).filterIsInstance<QRCodeDialog>().firstOrNull { it.dialog?.isShowing == true } }!!
        assertEquals("member:2:7", qr.requireArguments().getString(QRCodeDialog.ARG_QR_CODE))   // Yui's card in Ren's Studio
    }
}
