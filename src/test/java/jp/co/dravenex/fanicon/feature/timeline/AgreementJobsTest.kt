package jp.co.dravenex.fanicon.feature.timeline

import android.Manifest
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.feature.shared.R
import jp.co.dravenex.fanicon.feature.shared.onboarding.ui.AgreementTermsChangeDialog
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.i
import jp.co.dravenex.fanicon.stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The fan club's startup notices carry two changed agreements (seed); FanMainActivity's onboarding shows one
 * AgreementTermsChangeDialog after the other. Agreeing before opening the terms is refused by the dialog (the button
 * stays disabled); after opening the terms, checking the box and agreeing, the consent reaches the server.
 */
class AgreementJobsTest : JobTest() {
    @Before fun setUp() {
        // notifications are already allowed on this device, so the notification onboarding steps are skipped
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** A finger's tap: a touch down and up, which a disabled or non-clickable view ignores. */
    private fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(t, t, action, 1f, 1f, 0).also { v.dispatchTouchEvent(it); it.recycle() }
        app.idle()
    }

    @Test fun acceptChangedTerms() {
        val main = app.fanMain() as FragmentActivity
        fun dialog(title: String) = app.waitFor {
            (main.supportFragmentManager.findFragmentByTag("onboarding_dialog_tag") as? AgreementTermsChangeDialog)
                ?.dialog?.window?.decorView?.takeIf { app.viewWithText(it, title) != null }
        } ?: error("no agreement dialog \"$title\"")
        for ((title, type) in listOf("Terms updated" to 1, "Privacy policy updated" to 2)) {
            val d = dialog(title)
            val agree = d.findViewById<View>(R.id.agree_button)
            tap(agree)                                               // the mistake: agreeing before reading the terms
            assertFalse(agree.isEnabled)
            assertTrue(server.store.t("agreed").where { it.i("agreementType") == type }.isEmpty())
            val name = d.findViewById<TextView>(R.id.agreement_name)  // the terms' link at the start of the check's label
            (name.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(name) }
            app.idle()
            val page = app.nextStarted(main)!!                                // the terms open in a web view
            val pageUrl = page.extras!!.keySet().map { "${page.extras!!.get(it)}" }.firstOrNull { it.startsWith("http") }
            assertTrue("$page ${page.extras}", pageUrl.orEmpty().let { it.contains("/web/page/agreement?") && it.contains("appId=1&type=$type") })
            tap(d.findViewById(R.id.agreement_checkbox))
            assertTrue(agree.isEnabled)
            tap(agree)
            app.waitFor { server.store.t("agreed").first { it.i("agreementType") == type } }
        }
        assertEquals(listOf("2024.1", "2024.2"), server.store.t("agreed").all().map { it.s("version") })
        assertEquals(2, server.store.logLines.count { it.startsWith("POST /api/agreement/agree") && it.endsWith("200") })
        assertTrue(main.supportFragmentManager.findFragmentByTag("onboarding_dialog_tag") !is AgreementTermsChangeDialog)
    }
}
