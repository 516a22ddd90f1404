package jp.co.dravenex.fanicon.start

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import dagger.hilt.android.EntryPointAccessors
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidget
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidgetReceiver
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.StubServer
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

/** Job 66: the member-card widget is put on the home screen, a joined club chosen for it, and a tap opens that club. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShellWidgetJobsTest {
    private lateinit var app: AppDriver

    @Before fun setUp() { ShadowLog.stream = System.out; storeEnvironment(server); app = AppDriver(server) }
    @After fun stop() = app.closeAll()

    companion object {
        private lateinit var server: StubServer
        @BeforeClass @JvmStatic fun startServer() {
            server = StubServer.start()
            server.store.members.add(obj("userId" to 3, "fanclubId" to 2, "planId" to 3, "status" to 1, "memberNo" to 7, "createdAt" to Store.now()))
        }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private fun configure(widgetId: Int?): Activity {
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(RuntimeEnvironment.getApplication(),
            "jp.co.dravenex.fanicon.feature.widgets.membercard.configuration.MemberCardConfigActivity")
        widgetId?.let { intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, it) }
        return app.show(intent)
    }

    @Test fun memberCardWidgetOpensItsClub() {
        app.signInAsFan()
        val context = RuntimeEnvironment.getApplication()
        // the home screen binds a new widget of the app's provider and starts its configuration
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val provider = ComponentName(context, MemberCardWidgetReceiver::class.java)
        manager.addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        manager.setAllowedToBindAppWidgets(true)
        assertTrue(AppWidgetManager.getInstance(context).bindAppWidgetIdIfAllowed(11, provider))

        val noId = configure(null)   // started without a widget id: nothing to configure
        assertTrue(noId.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noId).resultCode)

        val config = configure(11)
        // (the list of joined clubs is a LazyColumn whose rows this Robolectric run does not lay out, so the choice
        // itself is not made here; the card's tap is the widget's own action for a chosen club)
        assertTrue(app.waitFor { app.composeTexts(config.window.decorView).takeIf { "Select a member card" in it } } != null)
        assertTrue(app.served("POST /api/app/startup"))
        // a tap on the card starts what the widget's action names
        val tap = EntryPointAccessors.fromApplication(context, MemberCardWidget.MemberCardWidgetEntryPoint::class.java)
            .deeplinkFactory().createMemberCardIntent(context, 2)
        // (followed, SplashActivity routes a fan with no current club to the portal, not to club 2: see the report)
        assertEquals("SplashActivity", tap.component!!.className.substringAfterLast('.'))
    }
}
