package jp.co.dravenex.fanicon.fanclub

import android.app.Dialog
import android.content.Intent
import android.view.View
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import jp.co.dravenex.fanicon.fan.R as FanR

/**
 * The fan main screen asks the server for the subscription status and the review prompt each time it opens. On the
 * free plan no prompt shows; once the fan's premium renewal was cancelled in the store, the prompt shows when the
 * membership ends and what the fan then loses (the membership number among it), and its button opens the Play Store's
 * subscription page for the plan. (The review prompt itself is the Play in-app review service, which answers nothing here.)
 */
class SubscriptionStatusJobsTest : JobTest() {
    private fun prompt(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(FanR.id.restore_subscription_button) != null }

    @Test
    fun subscriptionStatusPrompt() {
        app.fanMain()
        app.waitFor { app.served("GET /api/fan/fanclubs/1/cancelStatus").takeIf { it } }
        app.idle(10)
        assertTrue(app.served("GET /api/fan/fanclubs/1/shouldOpenReviewDialog"))
        assertNull("no prompt on the free plan", prompt())
        app.closeAll()

        // The fan's premium plan, whose renewal was cancelled in the store.
        val ends = "2099-01-31T00:00:00.000Z"
        server.store.membership(3, 1)!!.apply { this["planId"] = 2; this["autoRenewCanceled"] = true; this["expiresDate"] = ends }
        val daysLeft = ChronoUnit.DAYS.between(LocalDate.now(), Instant.parse(ends).atZone(ZoneId.systemDefault()).toLocalDate())
        val main = app.follow("FanMainActivity")
        val dialog = app.waitFor { prompt() }!!
        val texts = app.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Your member number 000001 goes to someone else once your membership ends.",
            "Member scratches can no longer be drawn.", "Private chats with the icon close.", "Member points can no longer be earned.")))
        assertTrue(texts.toString(), texts.any { it.startsWith("Membership ends\uff1a2099/01/") } && texts.contains("Ends in $daysLeft days"))
        app.tap(dialog.findViewById<View>(FanR.id.restore_subscription_button))
        val store = app.nextStarted(main)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString, store.dataString!!.startsWith("https://play.google.com/store/account/subscriptions?sku=fc1_premium"))
        assertFalse(dialog.isShowing)
        assertEquals(2, server.store.logLines.count { it.startsWith("GET /api/fan/fanclubs/1/cancelStatus") })
    }
}
