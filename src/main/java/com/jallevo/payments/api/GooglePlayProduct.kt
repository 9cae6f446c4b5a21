/*
 * A purchasable product: its product and plan ids, billing and product type, and active,
 * available, purchased and trial flags.
 */
package com.jallevo.payments.api

import com.jallevo.payments.model.BillingType
import com.jallevo.payments.model.ProductType

interface GooglePlayProduct {

    val active: Boolean

    val available: Boolean

    val billingType: BillingType

    val planId: Int

    val productId: String

    val purchased: Boolean

    val type: ProductType

    val isTrial: Boolean
}
