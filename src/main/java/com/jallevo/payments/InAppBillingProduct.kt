/*
 * Read-only product properties for billing, where offerToken is the only nullable one.
 */
package com.jallevo.payments

interface InAppBillingProduct {

    val purchaseType: PurchaseType

    val productId: String

    val offerToken: String?

    val title: String

    val name: String

    val description: String

    val price: Price

    val isTrial: Boolean
}
