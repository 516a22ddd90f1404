package jp.co.dravenex.fanicon.billing.point

import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.i
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 64 (the parts that do not need the Play Store): the club's free points are handed over when the fan opens the club
 * (the server adds both grants), and the point history from My page's settings lists them with the balance.
 */
class PointJobsTest : JobTest() {

    @Test fun freePointsAndHistory() {
        server.store.t("freePointGrants").add(mutableMapOf("fanclubId" to 1, "quantity" to 30, "title" to "Anniversary gift", "expiresAt" to "2099-12-31T00:00:00.000Z"))
        val main = app.fanMain() as FragmentActivity
        // the main screen asks for the club's free points once it is up; the server hands both grants over
        assertTrue(app.waitFor { app.served("GET /api/fan/users/3/presentedFreePoints").takeIf { it } } == true)
        assertEquals(350, server.store.user(3).i("freePoints"))

        val settings = app.settingsPage(main)
        // the row lies below the screen's fold: scrolled to, it is tapped
        settings.findPreference<androidx.preference.Preference>("pref_point_history")!!.performClick()
        val history = app.open(main, "PointHistoryActivity")
        val rows = app.waitFor { app.texts(history).takeIf { "Anniversary gift" in it } }
        assertTrue(rows!!.containsAll(listOf("Login bonus", "20", "Anniversary gift", "30", "350")))
    }
}
