/*
 * A billable product: purchase type, id, an offer token that may be null, display texts, price and
 * trial flag.
 */
package com.jallevo.payments.model

import com.jallevo.payments.inappbilling.PurchaseType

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
