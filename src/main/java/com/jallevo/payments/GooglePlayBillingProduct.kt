package com.jallevo.payments

data class GooglePlayBillingProduct(
    val billingData: InAppBillingProduct,
    val product: GooglePlayProduct,
    val purchaseData: GooglePlayPurchase? = null
) {
    init {
        // A product id mismatch throws IllegalArgumentException.
        require(billingData.productId == product.productId)
    }
}

/**
 * Whether the product can be bought now, as its [GooglePlayBillingProduct.product] says.
 */
val GooglePlayBillingProduct.available: Boolean
    get() = product.available
