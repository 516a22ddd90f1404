package jp.co.dravenex.fanicon.mypage

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.SwitchPreferenceCompat
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.mypage.setting.NotificationSettingsFragment
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * My page → settings → the fan club's notification settings. Two switches are turned off by tapping their rows;
 * the server keeps them, and the page opened again reads them back off while an untouched one stays on.
 */
class SettingsJobsTest : JobTest() {

    /** Settings tab → "Community notification settings": the shown dialog and its page, once the server's values are in. */
    private fun openNotificationSettings(main: Activity, old: Fragment? = null): Pair<Dialog, NotificationSettingsFragment> {
        app.clickText(main, main.getString(jp.co.dravenex.fanicon.coreres.R.string.common_communitynotificationsettings))
        val dialog = app.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        val page = app.waitFor { app.fragments((main as FragmentActivity).supportFragmentManager).filterIsInstance<NotificationSettingsFragment>()
            .firstOrNull { it !== old && it.findPreference<SwitchPreferenceCompat>("pref_notification_Post")?.onPreferenceChangeListener != null } }!!
        return dialog to page
    }

    @Test
    fun changeNotificationSettings() {
        val main = app.fanMain()
        app.settingsPage(main as FragmentActivity)

        val (dialog, page) = openNotificationSettings(main)
        val keys = listOf("pref_notification_Post", "pref_notification_Login")
        for (key in keys) {
            val pref = page.findPreference<SwitchPreferenceCompat>(key)!!
            assertTrue(pref.isChecked)
            app.clickText(dialog.window!!.decorView, pref.title.toString())
            assertEquals(false, pref.isChecked)
        }
        app.waitFor { server.store.logLines.count { it.startsWith("POST /api/fan/fanclubs/1/settings/notification/toggle") }.takeIf { it == 2 } }
        val stored = server.store.t("settings").first { it["userId"] == 3 && it["fanclubId"] == 1 }!!["values"] as Map<*, *>
        assertEquals(false, stored["enablePushNotificationPost"])
        assertEquals(false, stored["enablePushNotificationLogin"])
        dialog.dismiss()
        app.idle()

        val (_, again) = openNotificationSettings(main, page)
        keys.forEach { assertEquals(it, false, again.findPreference<SwitchPreferenceCompat>(it)!!.isChecked) }
        assertEquals(true, again.findPreference<SwitchPreferenceCompat>("pref_notification_PostOnTopic")!!.isChecked)
    }

    /** Yui's free plan in Ren's Studio has no 1on1: its switch is locked; a tap offers the plan and turns nothing on. */
    @Test
    fun lockedSwitchStaysOff() {
        server.store.members.add(obj("userId" to 3, "fanclubId" to 2, "planId" to 3, "status" to 1, "memberNo" to 1, "createdAt" to Store.now()))
        val start = if (App.commonStore.currentState?.user == null) app.signInAsFan() else app.follow("FanMainActivity")
        app.clickText(app.openDrawer(start), "Ren's Studio")
        val main = app.follow("FanMainActivity", app.nextStarted(start))
        app.settingsPage(main as FragmentActivity)
        val (dialog, page) = openNotificationSettings(main)
        val pref = page.findPreference<SwitchPreferenceCompat>("pref_notification_Message")!!
        app.clickText(dialog.window!!.decorView, pref.title.toString())
        app.idle(10)
        assertTrue(ShadowDialog.getLatestDialog() !== dialog)
        assertEquals(false, pref.isChecked)
        assertFalse(app.served("POST /api/fan/fanclubs/2/settings/notification/toggle"))
    }
}
