/*
 * Callbacks a billing manager uses to report setup, purchase, cancel and consume results;
 * implementers may skip onBillingClientSetupFailed, which does nothing by default.
 */
package jp.co.dravenex.fanicon.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

interface BillingUpdatesListener {
    fun onBillingClientSetupFinished()
    fun onPurchasesUpdated(purchase: Purchase)
    fun onPurchasesCanceled()
    fun onConsumeFinished(purchase: Purchase, result: Int)
    fun onBillingClientSetupFailed(billingResult: BillingResult) {
        // デフォルトでは何もしない
    }
}
