package jp.co.dravenex.fanicon.mypage

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.SwitchPreferenceCompat
import jp.co.dravenex.fanicon.mypage.setting.NotificationSettingsFragment
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Job 65: My page → settings → the fan club's notification settings. Two switches are turned off by tapping their rows;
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
}
