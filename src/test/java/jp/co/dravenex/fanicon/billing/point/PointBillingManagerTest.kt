/*
 * Drives PointBillingManager's purchase callback directly under Robolectric, with a listener that
 * records each callback as a string in calls so that tests can compare the exact order of what
 * reached it. Each test builds a manager, clears what setup recorded, then feeds
 * onPurchasesUpdated chosen response codes and purchase lists.
 */
package jp.co.dravenex.fanicon.billing.point

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import jp.co.dravenex.fanicon.billing.BillingUpdatesListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Point billing: what the store reports back after a purchase flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PointBillingManagerTest {
    private val calls = mutableListOf<String>()
    private val listener = object : BillingUpdatesListener {
        override fun onBillingClientSetupFinished() { calls += "ready" }
        override fun onPurchasesUpdated(purchase: Purchase) { calls += "purchase ${purchase.orderId}" }
        override fun onPurchasesCanceled() { calls += "canceled" }
        override fun onConsumeFinished(purchase: Purchase, result: Int) { calls += "consumed $result" }
        override fun onBillingClientSetupFailed(billingResult: BillingResult) { calls += "failed ${billingResult.responseCode}" }
    }
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Idling the main looper runs work the constructor posted, so any setup callback lands in
     * calls before a test clears it.
     */
    private fun manager() = PointBillingManager(activity, listener).also { shadowOf(Looper.getMainLooper()).idle() }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /**
     * The purchase is built from JSON, so orderId reads back as given and the listener's entry can
     * name it.
     */
    private fun purchase(orderId: String) =
        Purchase("""{"orderId":"$orderId","productId":"points_100","purchaseToken":"tok-$orderId","purchaseState":1}""", "sig")

    @Test
    fun everyReportedPurchaseIsPassedOn() {
        val manager = manager()
        // Clearing drops "ready" or "failed" from setup, so the assertion sees only purchase
        // outcomes.
        calls.clear()

        manager.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase("o1"), purchase("o2")))

        // One OK response carrying two purchases gives one callback per purchase, in list order.
        assertEquals(listOf("purchase o1", "purchase o2"), calls)
    }

    @Test
    fun failedOrEmptyAnswersCountAsCancellation() {
        val manager = manager()
        calls.clear()

        // A non-OK code counts as cancellation even with purchases attached; below, OK with an
        // empty or null list does too.
        manager.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), mutableListOf(purchase("o1")))
        manager.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf())
        manager.onPurchasesUpdated(result(BillingResponseCode.OK), null)
        manager.onPurchasesUpdated(result(BillingResponseCode.BILLING_UNAVAILABLE), null)

        // Four answers give four cancellations; none is dropped or reported as a purchase.
        assertEquals(List(4) { "canceled" }, calls)
    }
}
