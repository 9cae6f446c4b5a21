/*
 * Binds a fixed product to a product-taking click handler, so each call to the no-argument invoke
 * forwards that same product to it.
 */
package com.jallevo.payments.ui

import com.jallevo.payments.model.GooglePlayBillingProduct

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import kotlin.Unit

internal class AvailableButtonClick2(
    private val onClick: Function1<GooglePlayBillingProduct, Unit>,
    private val product: GooglePlayBillingProduct,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        onClick(product)
        return Unit
    }
}
