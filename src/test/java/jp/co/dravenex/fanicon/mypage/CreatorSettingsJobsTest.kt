/*
 * Signs in as the creator, opens My page's Others tab and drives the preference screen, checking
 * each change in the backend store. The tests run in name order: a_ signs in, and b_ reuses that
 * session through follow. a_ also closes every screen and opens a new settings page. That shows
 * the switch states are read back from the server rather than kept in the old fragment.
 */
package jp.co.dravenex.fanicon.mypage

import android.app.Activity
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.preference.SwitchPreferenceCompat
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.mypage.icon.IconInvoiceMonthSelectDialog
import jp.co.dravenex.fanicon.mypage.icon.IconSettingFragment
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters

/** Creator jobs from the creator's My page → Others: the club's notification and theme switches (67), invoices (68). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CreatorSettingsJobsTest : JobTest() {

    /** Signed in once per class (later tests come back through the launcher); My page → "Others": the settings page. */
    private fun settings(): Pair<Activity, IconSettingFragment> {
        // A sign-in happens only when the common store holds no session; otherwise the signed-in
        // main screen is reached through follow.
        val main = if (App.commonStore.currentState?.session == null) app.creatorMain() else app.follow("IconMainActivity")
        app.clickText(main, "My page")
        app.clickText(main, main.getString(jp.co.dravenex.fanicon.coreres.R.string.iconsettings_tabbarothers))
        // Only a resumed IconSettingFragment counts, so a page that is no longer in front is not
        // picked up.
        val page = app.waitFor { app.fragments((main as FragmentActivity).supportFragmentManager).filterIsInstance<IconSettingFragment>().firstOrNull { it.isResumed } }!!
        return main to page
    }

    /** The group chat notification and dark theme switches go to the server, and a new page reads them back. */
    @Test fun a_notificationAndThemeSwitches() {
        val (main, page) = settings()
        val groupChat = page.findPreference<SwitchPreferenceCompat>("pref_fanclub_notify_groupchat")!!
        val dark = page.findPreference<SwitchPreferenceCompat>("pref_fanclub_dark_theme")!!
        // The settings GET must be served and the main thread idled before the switches reflect
        // the server's values.
        app.waitFor { app.served("GET /api/icon/fanclubs/1/settings").takeIf { it } }
        app.idle(10)
        // These are the starting values from the server: group chat on, dark theme off.
        assertEquals(true, groupChat.isChecked)
        assertEquals(false, dark.isChecked)
        // Tapping each title flips its switch, and both flips are awaited together.
        app.clickText(page.listView, groupChat.title.toString())
        app.clickText(page.listView, dark.title.toString())
        assertNotNull(app.waitFor { (!groupChat.isChecked && dark.isChecked).takeIf { it } })
        // The dark switch is saved as the club's theme.
        assertEquals(1, server.store.fanclub(1)["theme"])
        // The group-chat switch is kept in the settings table under user 1 and club 1, inside its
        // values map.
        val stored = server.store.t("settings").first { it["userId"] == 1 && it["fanclubId"] == 1 }!!["values"] as Map<*, *>
        assertEquals(false, stored["enableNotificationEveryGroupChat"])
        // Every screen is closed so the next settings() call builds a new page, which the identity
        // check confirms.
        app.closeAll()

        val (_, again) = settings()
        assertTrue(again !== page)
        // The dark switch is awaited because the new page gets its state only after reloading.
        assertNotNull(app.waitFor { again.findPreference<SwitchPreferenceCompat>("pref_fanclub_dark_theme")!!.isChecked.takeIf { it } })
        assertEquals(false, again.findPreference<SwitchPreferenceCompat>("pref_fanclub_notify_groupchat")!!.isChecked)
    }

    /** On Android 13+ the month dialog opens without asking for the storage permission; the months come from the server and one is saved. */
    @Test fun b_downloadInvoices() {
        val (main, page) = settings()
        val download = main.getString(jp.co.dravenex.fanicon.coreres.R.string.iconsettings_labeldownloadpayment)
        // The download row is scrolled into the list first so clickText can find its text.
        page.scrollToPreference("pref_other_invoice_download"); app.idle()
        app.clickText(page.listView, download)
        val dialog = app.waitFor { app.fragments(page.childFragmentManager).filterIsInstance<IconInvoiceMonthSelectDialog>().firstOrNull { it.dialog?.isShowing == true } }!!
        // The spinner is awaited until its adapter holds the two months sent by the server.
        val spinner = app.waitFor { app.find<Spinner>(dialog.dialog!!.window!!.decorView)?.takeIf { it.adapter?.count == 2 } }!!
        // Choosing the second entry sets the dialog's selectedMonth to 202402.
        spinner.setSelection(1); app.idle()
        assertEquals(202402, dialog.selectedMonth)
        app.tap(dialog.dialog!!.findViewById<android.view.View>(R.id.download))
        // singleOrNull stays null with no record or with more than one, so this waits for exactly
        // one download.
        assertNotNull(app.waitFor { server.store.t("invoiceDownloads").all().singleOrNull() })
        assertEquals(202402, server.store.t("invoiceDownloads").all().single()["month"])
        assertTrue(app.served("GET /api/icon/fanclubs/1/invoiceMonth"))
    }
}
