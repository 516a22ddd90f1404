package jp.co.dravenex.fanicon.call

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import jp.co.dravenex.fanicon.start.AppDriver
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The creator opens a fan's talk and calls the fan by voice from the dial screen; without the microphone
 * permission no call starts, with it the call rings on the server until the creator hangs up.
 */
class CreatorCallJobsTest : JobTest() {
    @Test fun callAFan() {
        try {
            val main = app.creatorMain()
            // The call screen starts the call engine once nearby-device access (Bluetooth headsets) is allowed.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
            app.clickText(main, "Group chat")
            app.clickText(main, "Private chat")
            app.clickText(main, "Yui")
            val talk = app.open(main, "IconTalkDetailActivity")
            app.waitFor { talk.takeIf { app.viewWithText(it.window.decorView, "Thank you, Yui!") != null } }
            shadowOf(talk).clickMenuItem(jp.co.dravenex.fanicon.talk.R.id.icon_call)
            val dial = app.open(talk, "DialActivity")
            println("AppDriver: dial ${app.texts(dial)}")

            // No microphone permission: the dial screen asks for it; refused, it says so and no call starts.
            app.tap(dial.findViewById<View>(R.id.call_voice))
            val asked = shadowOf(dial).lastRequestedPermission
            assertTrue(Manifest.permission.RECORD_AUDIO in asked.requestedPermissions)
            dial.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            println("AppDriver: toast ${ShadowToast.getTextOfLatestToast()}")
            assertTrue(server.store.t("calls").all().isEmpty())

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            app.tap(dial.findViewById<View>(R.id.call_voice))
            val call = app.open(dial, "CallActivity")
            val row = app.waitFor { server.store.t("calls").all().firstOrNull() }!!
            println("AppDriver: call ${app.texts(call)} row=$row")
            assertEquals(3, row["toUserId"]); assertEquals(1, row["telephoneType"]); assertEquals(3, row["status"])
            app.tap(call.findViewById<View>(R.id.video_controll_end_call))
            app.waitFor { row.takeIf { it["status"] == 4 } }
            assertEquals(4, row["status"])
            assertTrue(call.isFinishing)
        } finally {
            server.store.logLines.forEach { println("server: $it") }
        }
    }
}
