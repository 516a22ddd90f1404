// Stand-in for Play Billing's product details and request parameters (com.android.billingclient:billing): SkuDetails
// and ProductDetails as the billing stand-in (BillingClient.kt) answers them, and the builders the app fills.
package com.android.billingclient.api

class SkuDetails(val sku: String, val price: String)

/** A subscription has one offer, at its price; other products have none. */
class ProductDetails(val productId: String, productType: String) {
    class PricingPhase(val formattedPrice: String)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    /**
     * Play Billing returns the offers set up for a subscription, often with several pricing
     * phases; this stub always gives exactly one offer, token "offer-" plus the id, with one phase
     * priced by BillingClient.priceOf.
     */
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? = if (productType != BillingClient.ProductType.SUBS) null else
        listOf(SubscriptionOfferDetails("offer-$productId", PricingPhases(listOf(PricingPhase(BillingClient.priceOf(productId))))))
}

class SkuDetailsParams private constructor(val skusList: List<String>) {
    class Builder {
        private var skus = listOf<String>()
        fun setSkusList(skus: List<String>) = apply { this.skus = skus }
        /**
         * The type is dropped here, while Play Billing's builder keeps it for the query.
         */
        fun setType(type: String) = this
        fun build() = SkuDetailsParams(skus)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            fun build() = Product(productId, productType)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        private var products = listOf<Product>()
        fun setProductList(products: List<Product>) = apply { this.products = products }
        fun build() = QueryProductDetailsParams(products)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class QueryPurchasesParams private constructor() {
    class Builder {
        /**
         * The product type is ignored in this stub, unlike Play Billing, which queries purchases
         * of that type only.
         */
        fun setProductType(productType: String) = this
        fun build() = QueryPurchasesParams()
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

/** The flow ends without a purchase, so what it was opened for is not kept. */
class BillingFlowParams private constructor() {
    class ProductDetailsParams private constructor() {
        class Builder {
            fun setProductDetails(productDetails: ProductDetails) = this
            fun setOfferToken(offerToken: String) = this
            fun build() = ProductDetailsParams()
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        fun setSkuDetails(skuDetails: SkuDetails) = this
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = this
        fun build() = BillingFlowParams()
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var purchaseToken = ""
        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
        fun build() = ConsumeParams(purchaseToken)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class AcknowledgePurchaseParams private constructor() {
    class Builder {
        /**
         * The token is not kept here, while Play Billing's parameters carry it to the acknowledge
         * call.
         */
        fun setPurchaseToken(purchaseToken: String) = this
        fun build() = AcknowledgePurchaseParams()
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}
