/*
 * Models the stages of one purchase attempt. None has no product, InProgress holds the product
 * being bought, and the Completed subtypes each record one outcome for that product.
 */
package com.jallevo.ui.payments

import com.jallevo.payments.GooglePlayBillingProduct
import com.jallevo.payments.GooglePlayPurchase
import java.util.concurrent.CopyOnWriteArraySet

internal sealed class PurchaseState {
    abstract val targetProduct: GooglePlayBillingProduct?
    object None : PurchaseState() {
        override val targetProduct: GooglePlayBillingProduct? = null
    }

    data class InProgress(override val targetProduct: GooglePlayBillingProduct) : PurchaseState()

    sealed class Completed : PurchaseState() {
        /**
         * Completed outcomes narrow targetProduct to non-null, because every final state refers to
         * a product.
         */
        abstract override val targetProduct: GooglePlayBillingProduct
        /**
         * The flags set is declared in the parent body, so it is left out of the data subclasses'
         * equals and hashCode; two equal states can carry different flags. CopyOnWriteArraySet
         * lets several threads add flags at the same time.
         */
        internal val flags: MutableSet<Any> = CopyOnWriteArraySet()
    }

    data class Success(
        override val targetProduct: GooglePlayBillingProduct,
        val purchase: GooglePlayPurchase,
    ) : Completed()

    data class Error(override val targetProduct: GooglePlayBillingProduct, val error: Throwable) :
        Completed()

    data class Pending(override val targetProduct: GooglePlayBillingProduct) : Completed()

    data class Unspecified(override val targetProduct: GooglePlayBillingProduct) : Completed()

    data class AlreadyOwned(override val targetProduct: GooglePlayBillingProduct) : Completed()
    data class Cancelled(override val targetProduct: GooglePlayBillingProduct) : Completed()
}
