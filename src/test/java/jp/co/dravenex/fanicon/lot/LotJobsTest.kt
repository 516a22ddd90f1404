package jp.co.dravenex.fanicon.lot

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import jp.co.dravenex.fanicon.billing.point.ConfirmAgeDialog
import jp.co.dravenex.fanicon.billing.point.PointPurchaseDialog
import jp.co.dravenex.fanicon.lot.top.open.LotFragment
import jp.co.dravenex.fanicon.lot.view.PrizeScratchView
import jp.co.dravenex.fanicon.lot.view.SerialLotDialog
import jp.co.dravenex.fanicon.lot.view.SingleLotDialog
import jp.co.dravenex.fanicon.start.AppDriver
import jp.co.dravenex.fanicon.start.storeEnvironment
import jp.co.dravenex.fanicon.stubserver.StubServer
import jp.co.dravenex.fanicon.stubserver.i
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * Jobs 9, 53, 54, 55 and 64 from the fan's "Scratch" tab of FanMainActivity (LotContainerFragment), signed in as
 * the fan: confirming the age before buying points, drawing single and ten-in-a-row, the result screens, the prize
 * collections with the draw history, and points (free points, the purchase dialog, the history). The tests share one
 * session and one main screen, in name order. Yui starts with 1300 free points here to draw with.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LotJobsTest {
    @Before fun setUp() { ShadowLog.stream = System.out; storeEnvironment(server) }

    companion object {
        private lateinit var server: StubServer
        private lateinit var app: AppDriver
        private var main: Activity? = null
        private var results = mutableListOf<Intent>()

        @BeforeClass @JvmStatic fun startServer() {
            server = StubServer.start(); app = AppDriver(server)
            server.store.user(3)["freePoints"] = 1300
        }

        @AfterClass @JvmStatic fun stopServer() { app.closeAll(); server.stop() }
    }

    private fun main(): FragmentActivity = (main ?: app.fanMain().also { main = it; app.idle(20) }) as FragmentActivity
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    private inline fun <reified T : Fragment> shown(): T? = app.waitFor {
        fragments(main().supportFragmentManager).filterIsInstance<T>().firstOrNull { it !is DialogFragment || it.dialog?.isShowing == true }
    }
    private fun DialogFragment.root(): View = dialog!!.window!!.decorView
    private fun alert(): AlertDialog = app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
    private fun points() = server.store.user(3).let { it.i("freePoints") + it.i("payPoints") }

    /** The bottom navigation's "Scratch" (the last view showing it; the home's highlight tab comes first). */
    private fun scratchTab(): LotFragment {
        val main = main()
        app.views(main.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == "Scratch" }.last()
            .let { v -> generateSequence(v) { it.parent as? View }.first { it.isClickable }.performClick() }
        return shown<LotFragment>()!!.also { app.waitFor { app.texts(it.requireView()).takeIf { t -> "Spring scratch" in t } } }
    }

    private fun draw(lot: LotFragment, button: Int, confirm: Boolean): AlertDialog {
        lot.requireView().findViewById<View>(button).performClick()
        return alert().also { it.getButton(if (confirm) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick(); app.idle(5) }
    }

    @Test fun job09_confirmTheAgeBeforePaying() {
        val lot = scratchTab()
        val buy = (lot.parentFragment!!).requireView().findViewById<View>(R.id.point_purchase_button)
        // Closed without choosing: nothing is sent and no purchase screen opens.
        buy.performClick()
        var age = shown<ConfirmAgeDialog>()!!
        age.root().findViewById<View>(jp.co.dravenex.fanicon.billing.R.id.select_age_range_close).performClick()
        app.idle(10)
        assertFalse(app.served("POST /api/fan/accounts/ageConfirm"))
        assertNull(fragments(main().supportFragmentManager).filterIsInstance<PointPurchaseDialog>().firstOrNull())
        // "18 or over": the server keeps it and the purchase screen follows.
        buy.performClick()
        age = shown<ConfirmAgeDialog>()!!
        app.clickText(age.root(), "18 or over")
        assertNotNull(shown<PointPurchaseDialog>())
        assertTrue(app.served("POST /api/fan/accounts/ageConfirm"))
        assertEquals(jp.co.dravenex.fanicon.core.model.user.AgeRange.AGE_OVER_18.ageType, (server.store.user(3)["ageType"] as Number).toInt())
        shown<PointPurchaseDialog>()!!.dismiss()
        app.idle()
    }

}
