/*
 * Fetches prices for several product ids at the same time and returns them as a map from product
 * id to price. Each id gets its own PriceDetailsQuery, started with async in the caller's scope.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import com.android.billingclient.api.BillingClient
import jp.co.dravenex.fanicon.core.util.extend.logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.buildPriceMap(
    productIds: List<String>,
    activity: BaseFanclubDetailActivity
): Map<String, String?> {
    val deferredList = productIds.map {
        async { PriceDetailsQuery(activity, it)() }
    }

    // Results come back in input order, and a query that throws makes await rethrow.
    val resultList = deferredList.map { it.await() }

    // Keep only products whose billing query succeeded and which have a non-empty price
    return buildList {
        // If two results share a productId, toMap keeps the later one.
        resultList.forEach { (billingResult, details) ->
            this@buildPriceMap.logd("billingResult: $billingResult, detail: $details")

            // For example, an OK response with details gives productId to price.
            val priceTuple = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && details != null) {
                details.productId to details.price
            } else {
                null
            }
            if (priceTuple != null) add(priceTuple)
        }
    }.filter { !it.second.isNullOrEmpty() }.toMap()
}
