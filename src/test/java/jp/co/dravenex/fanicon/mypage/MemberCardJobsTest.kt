package jp.co.dravenex.fanicon.mypage

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.mypage.membercard.EnableExternalLinkDialog
import jp.co.dravenex.fanicon.mypage.qr.QRCodeDialog
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import jp.co.dravenex.fanicon.core.R as CoreR

/**
 * Job 63: My page's member card shows the fan's card from the server (club, name and member number on its front); its QR
 * button shows the member QR code; its share button first asks to allow external links (cancelled once, then allowed,
 * which the server keeps).
 */
class MemberCardJobsTest : JobTest() {
    private inline fun <reified T : DialogFragment> shown(activity: FragmentActivity): T? =
        app.fragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun memberCardQrCodeAndSharing() {
        val main = app.fanMain() as FragmentActivity
        app.bottomTab(main, "My page")
        app.waitFor { app.served("GET /api/fan/users/3/card").takeIf { it } }
        // The card's front itself shows the club, the fan and her member number.
        val front = app.waitFor { main.findViewById<View>(CoreR.id.card_front) }!!
        val onFront = app.waitFor { app.texts(front).takeIf { "Yui" in it } } ?: app.texts(front)
        assertTrue("card front: $onFront", onFront.containsAll(listOf("Aki's Room", "Yui", "No. 000001")))
        // ... and how long she has been a member: calendar years, months and days since she joined (the zero ones left out).
        val p = Period.between(Instant.parse(server.store.membership(3, 1)!!["createdAt"] as String).atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now())
        val since = listOf(p.years to "years", p.months to "months", p.days to "days").filter { it.first > 0 }.joinToString(" ") { "${it.first} ${it.second}" }
        assertEquals(since, front.findViewById<TextView>(CoreR.id.member_card_front_joined_date_sub).text.toString())

        val qr = app.waitFor { main.findViewById<View>(CoreR.id.qr_button)?.takeIf { it.isShown } }!!
        app.tap(qr)
        val qrDialog = app.waitFor { shown<QRCodeDialog>(main) }!!
        assertEquals("member:1:1", qrDialog.requireArguments().getString("arg_qr_code"))
        qrDialog.dismiss(); app.idle()

        val share = main.findViewById<View>(CoreR.id.member_card_share_button)
        app.tap(share)
        var ask = app.waitFor { shown<EnableExternalLinkDialog>(main) }!!
        app.tap(ask.requireView().findViewById<View>(R.id.cancel_button))   // not now
        app.idle()
        assertTrue(server.store.t("settings").all().none { (it["values"] as Map<*, *>)["enableExternalLinkIndexed"] == true })

        app.idle(10)
        app.tap(share)
        ask = app.waitFor { shown<EnableExternalLinkDialog>(main)?.takeIf { it !== ask } }!!
        app.tap(ask.requireView().findViewById<View>(R.id.agreement_sharing))
        app.waitFor { ask.takeIf { it.dialog == null || !it.dialog!!.isShowing } }
        val stored = server.store.t("settings").first { it["userId"] == 3 && it["fanclubId"] == 1 }!!["values"] as Map<*, *>
        assertEquals(true, stored["enableExternalLinkIndexed"])
        assertTrue(app.served("POST /api/fan/fanclubs/1/toggleEnableExternalLinkIndexed"))
    }
}
