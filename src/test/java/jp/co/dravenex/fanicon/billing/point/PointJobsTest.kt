package jp.co.dravenex.fanicon.billing.point

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.billing.R
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.i
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The club's free points are handed over when the fan opens the club (the server adds both grants); the point
 * purchase page from My page's settings (after the age confirmation) lists the server's products with their store
 * prices, and a purchase flow the fan leaves adds no points; the point history lists the grants with the balance.
 */
class PointJobsTest : JobTest() {

    @Test fun freePointsAndHistory() {
        server.store.t("freePointGrants").add(mutableMapOf("fanclubId" to 1, "quantity" to 30, "title" to "Anniversary gift", "expiresAt" to "2099-12-31T00:00:00.000Z"))
        val main = app.fanMain() as FragmentActivity
        // the main screen asks for the club's free points once it is up; the server hands both grants over
        assertTrue(app.waitFor { app.served("GET /api/fan/users/3/presentedFreePoints").takeIf { it } } == true)
        assertEquals(350, server.store.user(3).i("freePoints"))

        val settings = app.settingsPage(main)
        settings.findPreference<androidx.preference.Preference>("pref_point_purchase")!!.performClick()
        val age = app.waitFor { app.fragments(main.supportFragmentManager).filterIsInstance<ConfirmAgeDialog>().firstOrNull { it.dialog?.isShowing == true } }!!
        // the settings page's answer to the dialog outlives a collection of garbage while the fan chooses
        System.gc()
        app.clickText(age.dialog!!.window!!.decorView, "18 or over")
        val purchase = app.open(main, "PointPurchaseActivity")
        // points_100 from the server, its price from the store (the stand-in's: ¥100 for each character of the id)
        val buy = app.waitFor { app.views(purchase.window.decorView).firstOrNull { it.id == R.id.point_purchase_button && (it as TextView).text == "¥1,000" } }!!
        assertTrue(app.texts(purchase).contains("100"))
        val indicator = purchase.findViewById<View>(R.id.indicator)
        app.waitFor { indicator.takeIf { it.visibility == View.GONE } }!!
        app.tap(buy)
        assertEquals(View.VISIBLE, indicator.visibility)
        // the fan leaves the store's purchase flow: nothing is granted
        app.waitFor { indicator.takeIf { it.visibility == View.GONE } }!!
        assertFalse(app.served("POST /api/pointProducts/1/purchase"))
        assertEquals(350, server.store.user(3).i("freePoints") + server.store.user(3).i("payPoints"))
        // the row lies below the screen's fold: scrolled to, it is tapped
        settings.findPreference<androidx.preference.Preference>("pref_point_history")!!.performClick()
        val history = app.open(main, "PointHistoryActivity")
        val rows = app.waitFor { app.texts(history).takeIf { "Anniversary gift" in it } }
        assertTrue(rows!!.containsAll(listOf("Login bonus", "20", "Anniversary gift", "30", "350")))
    }

    /** Usage chosen while the history is still on its way: the list shows no charge entry. */
    @Test fun usageChosenBeforeTheHistoryArrives() {
        val main = (if (App.commonStore.currentState?.user == null) app.fanMain() else app.follow("FanMainActivity")) as FragmentActivity
        app.waitFor { app.served("GET /api/fan/users/3/presentedFreePoints").takeIf { it } }
        app.settingsPage(main).findPreference<androidx.preference.Preference>("pref_point_history")!!.performClick()
        // the server answers the history only once the fan has chosen usage
        val history = synchronized(server.store) {
            app.open(main, "PointHistoryActivity").also { app.tap(it.findViewById(jp.co.dravenex.fanicon.mypage.R.id.usage)) }
        }
        app.waitFor { app.served("GET /api/fan/users/3/pointHistories").takeIf { it } }
        app.idle(10)
        assertFalse(app.texts(history).toString(), "Login bonus" in app.texts(history))
    }
}
