package jp.co.dravenex.fanicon.start

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.FanclubRecommendsEntity
import jp.co.dravenex.fanicon.core.redux.FetchAppStartupAction
import jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationFanclubListView
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import jp.co.dravenex.yappli.FaniconFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The fan switches between joined fan clubs from the drawer, and a push notification opens the screen it names. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ShellJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() {
            // Yui joins Ren's Studio too (its free plan), so the drawer lists two joined clubs.
            server.store.members.add(obj("userId" to 3, "fanclubId" to 2, "planId" to 3, "status" to 1, "memberNo" to 1, "createdAt" to Store.now()))
        }
    }

    private fun fanMain(): Activity =
        if (App.commonStore.currentState?.user == null) app.fanMain() else app.follow("FanMainActivity")

    @Test fun a_switchBetweenJoinedClubs() {
        val aki = fanMain()
        assertEquals(1, App.commonStore.currentState?.fanclub?.id)
        app.clickText(app.openDrawer(aki), "Ren's Studio")
        val ren = app.follow("FanMainActivity", app.nextStarted(aki))
        assertEquals(2, App.commonStore.currentState?.fanclub?.id)
        assertTrue(app.served("GET /api/fan/fanclubs/2/startup"))
        app.clickText(app.openDrawer(ren), "Aki's Room")
        app.follow("FanMainActivity", app.nextStarted(ren))
        assertEquals(1, App.commonStore.currentState?.fanclub?.id)
        assertEquals(2, server.store.logLines.count { it.startsWith("GET /api/fan/fanclubs/1/startup") })
    }

    @Test fun b_pushNotificationOpensItsScreen() {
        fanMain()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(FaniconFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("fcm@example").setData(mapOf("type" to "8", "fanclubId" to "1", "topicId" to "2",
            "fromName" to "Aki Mori", "body" to "A new comment on your topic")).build())
        service.onMessageReceived(RemoteMessage.Builder("fcm@example").setData(mapOf("type" to "7", "fanclubId" to "1",
            "title" to "New scratch", "body" to "A new scratch is out")).build())
        // a payload without a type is still shown, as an ordinary notification
        service.onMessageReceived(RemoteMessage.Builder("fcm@example").setData(mapOf("body" to "Hello")).build())
        // each push gets its own notification, under one group summary
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.filter { (it.flags and android.app.Notification.FLAG_GROUP_SUMMARY) == 0 }
        assertEquals(3, posted.size)
        val tap = posted.map { shadowOf(it.contentIntent).savedIntent }
            .single { it.getStringExtra("notification_data")?.contains("\"type\":\"7\"") == true }
        val lotsBefore = server.store.logLines.count { it.startsWith("GET /api/fan/lots?") }
        val main = app.follow("FanMainActivity", tap)
        // the scratch push selects the Scratch tab, which loads the club's lotteries
        app.waitFor { server.store.logLines.count { it.startsWith("GET /api/fan/lots?") }.takeIf { it > lotsBefore } }!!
        assertEquals(1, App.commonStore.currentState?.fanclub?.id)
        assertTrue(app.texts(main).contains("Scratch"))
    }

    /** A side menu that brings recommendations for the current club lists them in the drawer, under their header, after the joined clubs. */
    @Test fun c_drawerListsTheCurrentClubsRecommendations() {
        val main = fanMain()
        val state = App.commonStore.currentState!!
        val current = state.fanState.sessionState.fanclub!!
        val sideMenu = state.fanState.sessionState.sideMenu!!
        val recommended = current.copy(id = 9, name = "Mio's Kitchen")
        App.commonStore.dispatch(FetchAppStartupAction.Success(state.setting.appInfo!!, state.user,
            sideMenu.copy(recommendFanclubs = listOf(FanclubRecommendsEntity(current.id, listOf(recommended))))))
        val drawer = app.openDrawer(main)
        val list = app.find<FaniconNavigationFanclubListView>(drawer)!!
        // two joined clubs, the header, one recommendation
        app.waitFor { list.adapter?.itemCount?.takeIf { it == 4 } } ?: error("drawer rows: ${list.adapter?.itemCount}")
        assertTrue(app.rowWithText(drawer, "Mio's Kitchen") != null)
    }
}
