/*
 * Runs Play Billing subscription purchases for a fanclub. queryProductDetailsAsync returns either
 * ProductDetails or legacy SkuDetails, and purchase() stores the fanclub id and product id in
 * private preferences, then launches the matching billing flow. Play reports the outcome to
 * onPurchasesUpdated, which acknowledges the purchase if needed, re-queries subscriptions and
 * passes the purchase to the listener. Every failure path clears the stored pair and reports
 * cancellation. On success the pair is kept, so getUnhandledSubscription still returns it until
 * clearUnhandledSubscription is called.
 */
package jp.co.dravenex.fanicon.billing

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import java.util.Collections

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SubscriptionBillingManager(activity: Activity, billingUpdatesListener: BillingUpdatesListener): BillingManager(activity, billingUpdatesListener) {

    private val pref = activity.getSharedPreferences("fanicon.billing", Context.MODE_PRIVATE)

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Only the first purchase in the list is handled, and an OK result with an empty list
            // counts as a cancellation.
            val purchase = purchases.getOrNull(0)
            if (purchase == null) {
                setUnhandledSubscription(null)
                billingUpdatesListener.onPurchasesCanceled()
                return
            }
            // The listener is told only from onAcknowledgeResponsed for unacknowledged purchases,
            // so returning here keeps it from being notified twice.
            if (!purchase.isAcknowledged) {
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                ) { onAcknowledgeResponsed(it, purchase) }
                return
            }
            billingUpdatesListener.onPurchasesUpdated(purchase)
            return
        }
        // Any non-OK code or null list, including a user cancel, ends here.
        setUnhandledSubscription(null)
        billingUpdatesListener.onPurchasesCanceled()
    }

    private fun onAcknowledgeResponsed(result: BillingResult, purchase: Purchase) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // The listener gets the purchase from a fresh SUBS query, not the one passed in. The
            // match needs every product of the acknowledged purchase. This query's result code is
            // ignored, so if nothing matches, the flow is reported as cancelled.
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            ) { _, purchases ->
                val p = purchases.find { it.products.containsAll(purchase.products) }
                if (p != null) {
                    billingUpdatesListener.onPurchasesUpdated(p)
                } else {
                    setUnhandledSubscription(null)
                    billingUpdatesListener.onPurchasesCanceled()
                }
            }
            return
        }
        setUnhandledSubscription(null)
        billingUpdatesListener.onPurchasesCanceled()
    }

    fun getUnhandledSubscription(): Pair<Int, String>? {
        val fanclub = pref.getInt(SUBSCRIPTION_PURCHASE_FANCLUB_KEY, 0)
        // A missing key reads as 0, so any id of 0 or below means no pending purchase.
        if (fanclub <= 0) {
            return null
        }
        // Both values are required: fanclub 12 with no stored product id still returns null.
        val productId = pref.getString(SUBSCRIPTION_PRODUCT_ID_KEY, null) ?: return null
        return fanclub to productId
    }

    private fun setUnhandledSubscription(value: Pair<Int, String>?) {
        if (value != null) {
            pref.edit()
                .putInt(SUBSCRIPTION_PURCHASE_FANCLUB_KEY, value.first)
                .putString(SUBSCRIPTION_PRODUCT_ID_KEY, value.second)
                .apply()
        } else {
            // clear() removes every key in the fanicon.billing preferences, not only the two
            // written above.
            pref.edit().clear().apply()
        }
    }

    fun clearUnhandledSubscription() {
        setUnhandledSubscription(null)
    }

    /**
     * Suspends until the billing callback resumes it. It uses ProductDetails when the device
     * reports PRODUCT_DETAILS support and falls back to SkuDetails otherwise. The details are null
     * when no entry has exactly this productId.
     */
    suspend fun queryProductDetailsAsync(productId: String): Pair<BillingResult, BillingProductDetails?> =
        suspendCoroutine { continuation ->
            if (billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).responseCode ==
                BillingClient.BillingResponseCode.OK) {
                val product =
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                val params =
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(Collections.singletonList(product))
                        .build()
                billingClient.queryProductDetailsAsync(params) { result, details ->
                    continuation.resume(
                        result to details.find { it.productId == productId }
                            ?.let { BillingProductDetails.Product(it) }
                    ) }
            } else {
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(listOf(productId))
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
                billingClient.querySkuDetailsAsync(params) { result, details ->
                    continuation.resume(
                        result to details?.find { it.sku == productId }
                            ?.let { BillingProductDetails.Sku(it) }
                    )
                }
            }
        }

    /**
     * Runs through executeServiceRequest. It resumes with the first SUBS purchase for which
     * hasProductId(productId) holds, or null, and ignores the result code.
     */
    suspend fun queryPurchases(productId: String): Purchase? = suspendCoroutine { continuation ->
        executeServiceRequest {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            ) { _, purchaseList ->
                continuation.resume(purchaseList.firstOrNull { it.hasProductId(productId) })
            }
        }
    }

    fun purchase(activity: Activity, fanclubId: Int, detail: BillingProductDetails) {
        // Stored before the flow starts, so it is already present when onPurchasesUpdated runs and
        // clears it on failure.
        setUnhandledSubscription(fanclubId to detail.productId)
        when (detail) {
            is BillingProductDetails.Product -> {
                val productDetailsParam =
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(detail.productDetails)
                        .setOfferToken(detail.productDetails.subscriptionOfferDetails!!.first().offerToken)
                        .build()
                val params =
                    BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(productDetailsParam))
                        .build()
                billingClient.launchBillingFlow(activity, params)
            }
            is BillingProductDetails.Sku -> {
                val params = BillingFlowParams.newBuilder()
                    .setSkuDetails(detail.skuDetails)
                    .build()
                billingClient.launchBillingFlow(activity, params)
            }
        }
    }

    /**
     * productId feeds the stored pair in purchase(). For Product, price is the formatted price of
     * the last pricing phase of the first offer. For example, phases [free trial, monthly] give
     * the monthly price. It is null if any step in that chain is missing.
     */
    sealed class BillingProductDetails private constructor(val productId: String, val price: String?) {

        data class Product(
            val productDetails: ProductDetails
        ) : BillingProductDetails(
            productDetails.productId,
            productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
        )

        @Deprecated("SKU is deprecated. But older devices could not support Product feature.")
        data class Sku(
            val skuDetails: SkuDetails
        ) : BillingProductDetails(skuDetails.sku, skuDetails.price)

    }

    companion object {
        /**
         * Both keys live in the fanicon.billing preferences opened by pref.
         */
        protected const val SUBSCRIPTION_PURCHASE_FANCLUB_KEY = "subscriptionFanclub"
        protected const val SUBSCRIPTION_PRODUCT_ID_KEY = "subscriptionProductId"
    }

}
