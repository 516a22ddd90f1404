package jp.co.dravenex.fanicon.lot

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.billing.point.ConfirmAgeDialog
import jp.co.dravenex.fanicon.billing.point.PointPurchaseDialog
import jp.co.dravenex.fanicon.lot.top.open.LotFragment
import jp.co.dravenex.fanicon.lot.view.SingleLotDialog
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.i
import jp.co.dravenex.fanicon.stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The fan's "Scratch" tab of FanMainActivity (LotContainerFragment), signed in as the fan:
 * confirming the age before buying points, drawing (cancelled once at the confirmation, then drawn) and the result screen
 * (the collections: LotCollectionJobsTest). Each test opens its own main screen: an activity kept from an earlier
 * test records the activities it starts in that test's instrumentation, where no later test sees them.
 */
class LotJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() { server.store.user(3)["freePoints"] = 1300 }
    }

    private var main: FragmentActivity? = null
    private fun main(): FragmentActivity = (main ?: (if (App.commonStore.currentState?.user == null) app.fanMain() else app.follow("FanMainActivity"))
        .also { main = it as FragmentActivity; app.idle(20) }) as FragmentActivity
    private inline fun <reified T : Fragment> shown(): T? = app.waitFor {
        app.fragments(main().supportFragmentManager).filterIsInstance<T>().firstOrNull { it !is DialogFragment || it.dialog?.isShowing == true }
    }
    private fun DialogFragment.root(): View = dialog!!.window!!.decorView
    private fun alert(): AlertDialog = app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
    private fun points() = server.store.user(3).let { it.i("freePoints") + it.i("payPoints") }

    /** The bottom navigation's "Scratch" (the last view showing it; the home's highlight tab comes first). */
    private fun scratchTab(): LotFragment {
        val main = main()
        app.views(main.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == "Scratch" }.last()
            .let { v -> app.tap(generateSequence(v) { it.parent as? View }.first { it.isClickable }) }
        return shown<LotFragment>()!!.also { app.waitFor { app.texts(it.requireView()).takeIf { t -> "Spring scratch" in t } } }
    }

    private fun draw(lot: LotFragment, button: Int, confirm: Boolean): AlertDialog {
        app.tap(lot.requireView().findViewById<View>(button))
        return alert().also { app.tap(it.getButton(if (confirm) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE)); app.idle(5) }
    }

    @Test fun confirmAgeBeforePaying() {
        val lot = scratchTab()
        val buy = (lot.parentFragment!!).requireView().findViewById<View>(R.id.point_purchase_button)
        // Closed without choosing: nothing is sent and no purchase screen opens.
        app.tap(buy)
        var age = shown<ConfirmAgeDialog>()!!
        app.tap(age.root().findViewById<View>(jp.co.dravenex.fanicon.billing.R.id.select_age_range_close))
        app.idle(10)
        assertFalse(app.served("POST /api/fan/accounts/ageConfirm"))
        assertNull(app.fragments(main().supportFragmentManager).filterIsInstance<PointPurchaseDialog>().firstOrNull())
        // "18 or over": the server keeps it and the purchase screen follows.
        app.tap(buy)
        age = shown<ConfirmAgeDialog>()!!
        app.clickText(age.root(), "18 or over")
        assertNotNull(shown<PointPurchaseDialog>())
        assertTrue(app.served("POST /api/fan/accounts/ageConfirm"))
        assertEquals(jp.co.dravenex.fanicon.core.model.user.AgeRange.AGE_OVER_18.ageType, (server.store.user(3)["ageType"] as Number).toInt())
        shown<PointPurchaseDialog>()!!.dismiss()
        app.idle()
    }


    @Test fun drawAndSeeTheResult() {
        // A drawn voice prize is loaded into a media player, and Robolectric's player knows no media by itself.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val lot = scratchTab()
        // The scratch's prizes are listed.
        val prizes = lot.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.lot_item_list)
        val titles = server.store.t("lotItems").where { it.i("lotId") == 1 }.map { it.s("title")!! }
        assertNotNull(app.waitFor { app.rows(prizes).flatMap { app.texts(it) }.toList().takeIf { it.containsAll(titles) } })
        val before = points()
        val drawsBefore = server.store.t("draws").all().size
        // Cancelled at the confirmation: nothing is sent, nothing is spent.
        assertEquals("Draw for 50 points?", shadowOf(draw(lot, R.id.lot_single_exec_button, false)).message)
        assertFalse(app.served("POST /api/fan/lots/1/draw"))
        // Confirmed: the server draws a prize, the scratch card shows, and skipping it opens the result screen.
        draw(lot, R.id.lot_single_exec_button, true)
        val single = shown<SingleLotDialog>()!!
        app.tap(single.root().findViewById<View>(R.id.lot_skip))
        val result = app.open(main(), "LotResultActivity")
        val drawn = server.store.t("draws").all().maxByOrNull { it.i("id") }!!
        val prize = server.store.t("lotItems").get(drawn.i("lotItemId"))!!.s("title")!!
        assertNotNull(app.waitFor { app.texts(result).takeIf { prize in it } })
        assertEquals(drawsBefore + 1, server.store.t("draws").all().size)
        assertEquals(before - 50, points())
    }
}
