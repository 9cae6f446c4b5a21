/*
 * Joins a store catalog item and a backend product record that share one productId. Product
 * details such as price, title and trial status come from the catalog item. Members of
 * GooglePlayProduct that are not overridden here are delegated to the backend record, and
 * purchaseData stays null unless a purchase is supplied.
 */
package com.jallevo.payments.model

import com.jallevo.payments.api.GooglePlayProduct
import com.jallevo.payments.api.GooglePlayPurchase
import com.jallevo.payments.inappbilling.GooglePlayCatalogItem
import com.jallevo.payments.inappbilling.PurchaseType

data class GooglePlayBillingProduct(
    val billingData: GooglePlayCatalogItem,
    val product: GooglePlayProduct,
    val purchaseData: GooglePlayPurchase? = null,
) : InAppBillingProduct, GooglePlayProduct by product {

    init {
        // A mismatch throws IllegalArgumentException, so no instance can mix the data of two
        // products.
        require(billingData.productId == product.productId)
    }

    override val productId: String
        get() = billingData.productId

    override val purchaseType: PurchaseType
        get() = billingData.purchaseType

    /**
     * Unlike the other overrides, the billing type is read from the backend record, not the
     * catalog item.
     */
    override val billingType: BillingType
        get() = product.billingType

    override val price: Price
        get() = billingData.price

    override val title: String
        get() = billingData.title

    override val description: String
        get() = billingData.description

    override val name: String
        get() = billingData.name

    override val isTrial: Boolean
        get() = billingData.isTrial

    override val offerToken: String?
        get() = billingData.offerToken
}
