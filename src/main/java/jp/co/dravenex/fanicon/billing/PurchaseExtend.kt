/*
 * Extension checks reporting whether a purchase or history record lists the given product id among
 * its skus.
 */
package jp.co.dravenex.fanicon.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

fun Purchase.hasProductId(productId: String): Boolean {
    return skus.any { it == productId }
}

fun PurchaseHistoryRecord.hasProductId(productId: String): Boolean {
    return skus.any { it == productId }
}
