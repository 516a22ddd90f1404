/*
 * Holds a point product from the API; the @Transient skuDetails defaults to null and is left out
 * of JSON parsing.
 */
package jp.co.dravenex.fanicon.billing.entity

import com.android.billingclient.api.SkuDetails

data class PointProductEntity (
    val id: Int,

    val googleProductId: String,

    val quantity: Int,

    val quantityPay: Int,

    val quantityFree: Int,

    val amount: Int,

    @Transient
    val skuDetails: SkuDetails? = null
)
