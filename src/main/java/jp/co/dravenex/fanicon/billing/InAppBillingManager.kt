/*
 * Adds one-time in-app product operations to the billing connection: coroutine wrappers that
 * suspend until the Play callbacks answer, launching the purchase flow, and consuming purchases.
 * Product details are looked up by id, and purchase history is filtered against given product and
 * order ids by reading each record's original JSON. Consumption results go back through the shared
 * BillingUpdatesListener rather than as a return value.
 */
package jp.co.dravenex.fanicon.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

abstract class InAppBillingManager<T>(activity: Activity, billingUpdatesListener: BillingUpdatesListener) :
    BillingManager(activity, billingUpdatesListener) {

    /**
     * Lenient parsing accepts input that strict mode rejects, such as unquoted strings; the parser
     * is built on first use.
     */
    private val json: Json by lazy {
        Json {
            isLenient = true
        }
    }

    suspend fun querySkuDetailsAsync(productIds: List<String>): Pair<BillingResult, List<SkuDetails>> =
        suspendCoroutine { continuation ->
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(productIds)
                .setType(BillingClient.SkuType.INAPP)
                .build()
            billingClient.querySkuDetailsAsync(
                params,
                object : SkuDetailsResponseListener {
                    override fun onSkuDetailsResponse(
                        responseCode: BillingResult,
                        list: MutableList<SkuDetails>?
                    ) {
                        // Resumes the suspended caller once, with the result and the returned
                        // details list as a pair.
                        continuation.resume(responseCode to list!!)
                    }
                }
            )
        }

    suspend fun queryPurchases(productIds: List<String>, orderIds: List<String>): List<PurchaseHistoryRecord> =
        suspendCoroutine { continuation ->
            executeServiceRequest {
                // Runs through executeServiceRequest, so when not connected the history query
                // starts only after a successful reconnect.
                billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { _, list ->
                    val toKeep = list!!.filter {
                        // 判定条件
                        // 1.originalJsonのorderIdが一致する
                        // 2.SKUが一致する
                        val map: Map<String, String>? =
                            runCatching { json.decodeFromString<Map<String, String>>(it.originalJson) }.getOrNull()
                        val orderId = map?.get("orderId")
                        // A record is kept only if every one of its skus is in productIds and its
                        // orderId is in orderIds; for example, skus [a] against productIds [a, b]
                        // passes, while skus [a, c] fails.
                        orderId != null && productIds.containsAll(it.skus) && orderIds.contains(orderId)
                    }
                    continuation.resume(toKeep)
                }
            }
        }

    open fun purchase(activity: Activity, fanclubId: Int, item: T, detail: SkuDetails) {
        val flowParamsBuilder = BillingFlowParams.newBuilder()
            .setSkuDetails(detail)
        // Only the SkuDetails shapes the flow; its outcome arrives later through this client's
        // purchase listener.
        billingClient.launchBillingFlow(activity, flowParamsBuilder.build())
    }

    fun consume(purchase: Purchase) {
        val consumeParam = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // The response code, not the whole result, is passed on together with the purchase that
        // was consumed.
        billingClient.consumeAsync(consumeParam) { result, _ ->
            billingUpdatesListener.onConsumeFinished(purchase, result.responseCode)
        }
    }
}
