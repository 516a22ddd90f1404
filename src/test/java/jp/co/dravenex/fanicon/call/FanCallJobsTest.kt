package jp.co.dravenex.fanicon.call

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import jp.co.dravenex.fanicon.call.fan.IncomingCallService
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.start.AppDriver
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.obj
import jp.co.dravenex.yappli.FaniconFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The creator of "Aki's Room" calls the signed-in fan from another device: the push starts the ringing
 * service, whose notification opens the call screen. The fan declines the first call and answers the second.
 */
class FanCallJobsTest : JobTest() {
    /** The creator dials (the backend holds the ringing call) and the push reaches this device; the call screen it opens. */
    private fun ring(cname: String): Activity {
        server.store.t("calls").add(obj("cname" to cname, "fanclubId" to 1, "fromUserId" to 1, "toUserId" to 3, "telephoneType" to 1, "status" to 3))
        val context = RuntimeEnvironment.getApplication()
        Robolectric.buildService(FaniconFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("fan@fcm.example").setData(mapOf("type" to "18", "cname" to cname, "title" to "Call from Aki",
                "fromUserName" to "Aki Mori", "telephoneType" to "1", "ownerId" to "3", "second" to "180")).build())
        val started = generateSequence { shadowOf(context).nextStartedService }.firstOrNull { it.component?.className == IncomingCallService::class.java.name }
        assertEquals(IncomingCallService::class.java.name, started?.component?.className)
        val service = Robolectric.buildService(IncomingCallService::class.java, started).create().startCommand(0, 1).get()
        // The ringing notification: its tap (and its accept button) opens the call screen.
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Call from Aki", notification.extras.getString("android.title"))
        val open = shadowOf(notification.contentIntent).savedIntent
        return app.show(open)
    }

    @Test fun declineThenAnswerACall() {
        app.fanMain()
        // The call screens start the call engine once nearby-device access (Bluetooth headsets) is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val first = ring("${App.env}_1_3")
        assertTrue(app.texts(first).toString(), "Aki Mori" in app.texts(first))
        app.tap(first.findViewById<android.view.View>(jp.co.dravenex.fanicon.call.R.id.decline))
        app.waitFor { server.store.t("calls").first { it["status"] == 4 } }
        assertTrue(first.isFinishing)
        assertTrue(app.served("POST /api/telephones/hungup"))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val second = ring("${App.env}_1_3")
        app.tap(second.findViewById<android.view.View>(jp.co.dravenex.fanicon.call.R.id.accept))
        val video = app.open(second, "VideoActivity")
        println("AppDriver: video texts ${app.texts(video)}")
        // Hanging up leaves the call screen.
        app.tap(video.findViewById<android.view.View>(jp.co.dravenex.fanicon.call.R.id.video_controll_end_call))
        app.idle()
        assertTrue(video.isFinishing)
        server.store.logLines.forEach { println("server: $it") }
    }
}
