package jp.co.dravenex.fanicon.mypage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.view.membercard.BadgeListView
import jp.co.dravenex.fanicon.mypage.membercard.EnableExternalLinkDialog
import jp.co.dravenex.fanicon.mypage.qr.QRCodeDialog
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import jp.co.dravenex.fanicon.core.R as CoreR

/**
 * My page's member card shows the fan's card from the server (club, name and member number on its front); its QR
 * button shows the member QR code; its share button first asks to allow external links (cancelled once, then allowed,
 * which the server keeps). A fan who has sent a gift sees it on her card's back.
 */
class MemberCardJobsTest : JobTest() {
    private inline fun <reified T : DialogFragment> shown(activity: FragmentActivity): T? =
        app.fragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }
    /** The tests share the signed-in fan: the first signs in, the others open the main screen again. */
    private fun fanMain(): FragmentActivity =
        (if (App.commonStore.currentState?.user == null) app.fanMain() else app.follow("FanMainActivity")) as FragmentActivity

    @Test
    fun memberCardQrCodeAndSharing() {
        val main = fanMain()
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

    /** Her badges are each shown once on her card, however many she holds, also after the card loads again as its page comes back. */
    @Test
    fun everyBadgeOnceOnTheCard() {
        val badges = server.store.t("userBadges")
        val added = (2..17).map { badges.add(obj("userId" to 3, "title" to "Badge $it", "imageUrl" to "https://storage.example/badges/$it.png", "description" to "", "level" to 1, "seen" to true)) }
        try {
            val main = fanMain()
            app.bottomTab(main, "My page")
            val list = app.waitFor { main.findViewById<BadgeListView>(CoreR.id.member_card_badge_list)?.takeIf { it.childCount > 0 } }!!
            assertEquals(17, list.childCount)
            // The information page and back: the card page is resumed, which loads the card again.
            val loads = server.store.logLines.count { it.startsWith("GET /api/fan/users/3/card") }
            val tabs = main.findViewById<TabLayout>(R.id.mypage_tab_layout)
            app.tap(tabs.getTabAt(1)!!.view)
            app.tap(tabs.getTabAt(0)!!.view)
            app.waitFor { server.store.logLines.count { it.startsWith("GET /api/fan/users/3/card") }.takeIf { it > loads } }!!
            app.idle()
            assertEquals(17, list.childCount)
        } finally {
            added.forEach { badges.remove(it["id"] as Int) }
        }
    }

    @Test
    fun giftOnTheCardBack() {
        // Yui sends Aki a flower in her 1on1 talk, as Mio did in the seed: her card turns over to that gift.
        server.store.t("talkComments").add(obj("messageId" to 1, "fanclubId" to 1, "userId" to 3, "toUserId" to 1, "type" to 4, "body" to "A flower for you",
            "gift" to obj("id" to 1, "title" to "Flower", "imageUrl" to "https://storage.example/gifts/flower.png", "point" to 10), "createdAt" to Store.now()))
        val main = fanMain()
        app.bottomTab(main, "My page")
        val front = app.waitFor { main.findViewById<View>(CoreR.id.card_front)?.takeIf { "Yui" in app.texts(it) } } ?: error("no card: ${app.texts(main)}")
        app.tap(front)
        val page = main.findViewById<View>(CoreR.id.member_card_back_pager)
        app.waitFor { app.views(page).filterIsInstance<ImageView>().firstOrNull { it.isShown } } ?: error("no gift on the back")
        assertTrue(app.served("GET /api/fan/users/3/giftItems"))
    }
}
