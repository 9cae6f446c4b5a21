/*
 * Click handler that holds one product. On each invoke it calls onClick with that product.
 */
package com.jallevo.payments.ui

import com.jallevo.payments.model.GooglePlayBillingProduct

internal class PlanThirdButtonOnClick(
    private val onClick: (GooglePlayBillingProduct) -> Unit,
    private val product: GooglePlayBillingProduct
) : () -> Unit {
    override fun invoke() {
        onClick(product)
    }
}
