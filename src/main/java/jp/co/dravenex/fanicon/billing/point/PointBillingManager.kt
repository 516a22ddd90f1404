package jp.co.dravenex.fanicon.billing.point

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import jp.co.dravenex.fanicon.billing.BillingUpdatesListener
import jp.co.dravenex.fanicon.billing.InAppBillingManager
import jp.co.dravenex.fanicon.billing.entity.PointProductEntity

/**
 * In-app (consumable) billing for point products. Every purchase the store reports is passed on;
 * a failed or empty result counts as a cancellation.
 */
class PointBillingManager(activity: Activity, billingUpdatesListener: BillingUpdatesListener) :
    InAppBillingManager<PointProductEntity>(activity, billingUpdatesListener) {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            purchases.forEach { billingUpdatesListener.onPurchasesUpdated(it) }
            return
        }
        billingUpdatesListener.onPurchasesCanceled()
    }
}
