/*
 * Wraps the activity's billing manager so a caller can invoke this object as a suspend function to
 * fetch one product's billing result and its optional details.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import com.android.billingclient.api.BillingResult
import jp.co.dravenex.fanicon.billing.SubscriptionBillingManager

internal class PriceDetailsQuery(
    private val activity: BaseFanclubDetailActivity,
    private val productId: String
) {
    /**
     * 商品の情報を取得
     */
    suspend operator fun invoke(): Pair<BillingResult, SubscriptionBillingManager.BillingProductDetails?> =
        activity.billingManager.queryProductDetailsAsync(productId)
}
