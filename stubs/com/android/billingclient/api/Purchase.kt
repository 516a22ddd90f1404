// Stand-in for Play Billing's Purchase and PurchaseHistoryRecord (com.android.billingclient:billing): a purchase read
// from the JSON the Play Store signs, as the app keeps it. The billing stand-in itself never reports one.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    object PurchaseState { const val PURCHASED = 1; const val PENDING = 2 }

    val orderId: String? get() = json.optString("orderId").ifEmpty { null }
    val purchaseToken: String get() = json.optString("token", json.optString("purchaseToken"))
    val products: List<String> get() = productsOf(json)
    val skus: List<String> get() = products
    /** The store's code 4 is a pending payment. */
    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)
}

class PurchaseHistoryRecord(val originalJson: String, val signature: String) {
    val skus: List<String> get() = productsOf(JSONObject(originalJson))
}

/** A purchase names its products in "productIds", or one in "productId". */
private fun productsOf(json: JSONObject): List<String> =
    json.optJSONArray("productIds")?.let { a -> List(a.length()) { a.getString(it) } } ?: listOfNotNull(json.optString("productId").ifEmpty { null })
