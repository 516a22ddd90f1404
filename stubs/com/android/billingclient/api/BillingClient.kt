// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing), whose billing service is the Play
// Store app, absent here. It connects at once and answers unpaid: a detail for each product asked for (its price from
// the id), no purchases, and a purchase flow that ends with the user cancelling. Answers come on the main thread.
package com.android.billingclient.api

import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    private val main = Handler(Looper.getMainLooper())
    var isReady = false
        private set

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_NOT_OWNED = 8
    }
    object SkuType { const val INAPP = "inapp"; const val SUBS = "subs" }
    object ProductType { const val SUBS = "subs" }
    object FeatureType { const val PRODUCT_DETAILS = "fff" }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Ignored here, and build() checks only for a listener (listener!! throws if none was
         * set); the library's build() also throws when pending purchases were not enabled.
         */
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener!!)
    }

    private fun answer(code: Int, then: (BillingResult) -> Unit) {
        main.post { then(BillingResult.newBuilder().setResponseCode(code).build()) }
    }

    /**
     * Always answers OK on the main thread and sets isReady without any Play Store check, unlike
     * the library, which can answer BILLING_UNAVAILABLE.
     */
    fun startConnection(stateListener: BillingClientStateListener) = answer(BillingResponseCode.OK) {
        isReady = true
        stateListener.onBillingSetupFinished(it)
    }

    fun endConnection() { isReady = false }

    /**
     * Answers OK for any feature name, even before connecting, unlike the library, whose answer
     * depends on the feature and the connection.
     */
    fun isFeatureSupported(feature: String): BillingResult = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) = answer(BillingResponseCode.OK) {
        listener.onSkuDetailsResponse(it, params.skusList.map { id -> SkuDetails(id, priceOf(id)) }.toMutableList())
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) = answer(BillingResponseCode.OK) {
        listener.onProductDetailsResponse(it, params.productList.map { p -> ProductDetails(p.productId, p.productType) })
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) = answer(BillingResponseCode.OK) {
        listener.onQueryPurchasesResponse(it, emptyList())
    }

    fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) = answer(BillingResponseCode.OK) {
        listener.onPurchaseHistoryResponse(it, emptyList())
    }

    /** The flow opens and the user leaves it without paying. */
    fun launchBillingFlow(activity: android.app.Activity, params: BillingFlowParams): BillingResult {
        answer(BillingResponseCode.USER_CANCELED) { listener.onPurchasesUpdated(it, null) }
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
    }

    /** Nothing is owned here, so there is nothing to consume or acknowledge. */
    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = answer(BillingResponseCode.ITEM_NOT_OWNED) {
        listener.onConsumeResponse(it, params.purchaseToken)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        answer(BillingResponseCode.ITEM_NOT_OWNED) { listener.onAcknowledgePurchaseResponse(it) }

    companion object {
        @JvmStatic fun newBuilder(context: Context) = Builder()

        /** A product's price, from its id: ¥100 for each of its characters. */
        internal fun priceOf(productId: String) = "¥%,d".format(productId.length * 100)
    }
}

class BillingResult private constructor(val responseCode: Int) {
    class Builder {
        private var responseCode = 0
        fun setResponseCode(responseCode: Int) = apply { this.responseCode = responseCode }
        fun build() = BillingResult(responseCode)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}
fun interface PurchasesUpdatedListener { fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) }
fun interface SkuDetailsResponseListener { fun onSkuDetailsResponse(billingResult: BillingResult, list: MutableList<SkuDetails>?) }
fun interface ProductDetailsResponseListener { fun onProductDetailsResponse(billingResult: BillingResult, list: List<ProductDetails>) }
fun interface PurchasesResponseListener { fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) }
fun interface PurchaseHistoryResponseListener { fun onPurchaseHistoryResponse(billingResult: BillingResult, list: List<PurchaseHistoryRecord>?) }
fun interface ConsumeResponseListener { fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) }
fun interface AcknowledgePurchaseResponseListener { fun onAcknowledgePurchaseResponse(billingResult: BillingResult) }
